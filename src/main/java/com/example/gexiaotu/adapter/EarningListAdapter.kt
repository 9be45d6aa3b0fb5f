/*
 * Binds each EarningListModel into an earning_list_item row with three text fields, and supports
 * paged loading through LoadMoreModule.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.EarningListModel

class EarningListAdapter : BaseQuickAdapter<EarningListModel, BaseViewHolder>(R.layout.earning_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EarningListModel) {
        // The row shows months, then amount_team, then amount_my, as the model provides them, with
        // no formatting.
        holder.setText(R.id.tv_time, item.months).setText(R.id.tv_team, item.amount_team)
            .setText(R.id.tv_people, item.amount_my)
    }
}
