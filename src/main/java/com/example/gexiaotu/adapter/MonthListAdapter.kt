/*
 * Fills a per-day order row from MonthListModel.InfoBean.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MonthListModel

class MonthListAdapter :
    BaseQuickAdapter<MonthListModel.InfoBean, BaseViewHolder>(R.layout.month_day_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MonthListModel.InfoBean) {
        // The order number gets a fixed text prefix. total_amount and bank_pay show as ￥ values,
        // while yh_amount and recharge_amount get a leading minus, e.g. a yh_amount of 5 shows as
        // -￥5.
        holder.setText(R.id.tv_time,item.order_time)
            .setText(R.id.tv_no,"订单号${item.o_dh}")
            .setText(R.id.tv_money1,"￥${item.total_amount}")
            .setText(R.id.tv_money2,"-￥${item.yh_amount}")
            .setText(R.id.tv_money3,"-￥${item.recharge_amount}")
            .setText(R.id.tv_money4,"￥${item.bank_pay}")
    }
}
