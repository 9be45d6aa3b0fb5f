/*
 * Shows one row per month, with time_day as the heading and a summary line built from total_money
 * and nums.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DividendsMonthModel

class DividendsMonthAdapter : BaseQuickAdapter<DividendsMonthModel, BaseViewHolder>(R.layout.dividends_month_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DividendsMonthModel) {
        // For example, total_money "120" and nums "3" produce "120积分，共3笔" in tv_detail.
        holder.setText(R.id.tv_month,item.time_day)
            .setText(R.id.tv_detail,item.total_money +"积分，共"+item.nums+"笔")
    }
}
