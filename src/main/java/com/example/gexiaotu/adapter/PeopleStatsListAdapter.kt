/*
 * Shows one statistics row per PeopleStatsModel, writing its time label, persons, new persons and
 * quantity into four TextViews. It keeps no state beyond BaseQuickAdapter's own list.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PeopleStatsModel

class PeopleStatsListAdapter: BaseQuickAdapter<PeopleStatsModel, BaseViewHolder>(R.layout.item_people_stats),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PeopleStatsModel) {
        holder.setText(R.id.tv_title,item.times).setText(R.id.tv_persons,item.persons)
            .setText(R.id.tv_new_persons,item.new_persons).setText(R.id.tv_quantity,item.quantity)
    }
}
