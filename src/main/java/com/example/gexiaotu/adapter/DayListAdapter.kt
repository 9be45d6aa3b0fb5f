/*
 * Binds each day-list record to a day_list_item row, filling the time, an order label and four
 * amounts, each prefixed with a currency sign. LoadMoreModule lets the owning screen append
 * further pages of records.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DayListModel

class DayListAdapter : BaseQuickAdapter<DayListModel.InfoBean, BaseViewHolder>(R.layout.day_list_item),
    LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DayListModel.InfoBean) {
            // The values are concatenated as they come, so a null field would show as the text
            // "null" after its prefix. The second and third amounts carry a leading minus sign.
            holder.setText(R.id.tv_time,item.order_time)
                .setText(R.id.tv_no,"订单号" + item.o_dh)
                .setText(R.id.tv_money1,"￥"+item.total_amount)
                .setText(R.id.tv_money2,"-￥"+item.yh_amount)
                .setText(R.id.tv_money3,"-￥"+item.recharge_amount)
                .setText(R.id.tv_money4,"￥"+item.bank_pay)
        }
}
