/*
 * Binds each MoneyStatsModel row by passing times, amount and nums unchanged into the title, money
 * and count text views.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MoneyStatsModel

class MoneyStatsListAdapter :
    BaseQuickAdapter<MoneyStatsModel, BaseViewHolder>(R.layout.item_money_stats),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MoneyStatsModel) {
        holder.setText(R.id.tv_title, item.times)
            .setText(R.id.tv_money, item.amount)
            .setText(R.id.tv_num, item.nums)
    }
}
