/*
 * Lists months with their totals. the_day2 is the month label and amount gets a ￥ prefix, so an
 * amount of 12.5 shows as ￥12.5.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MonthModel

class MonthAdapter :
    BaseQuickAdapter<MonthModel, BaseViewHolder>(R.layout.month_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MonthModel) {
        holder.setText(R.id.tv_month,item.the_day2)
            .setText(R.id.tv_money,"￥${item.amount}")
    }
}
