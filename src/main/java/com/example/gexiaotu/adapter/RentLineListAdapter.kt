/*
 * Binds each charging-cable rental record to one row of a paged list. convert fills the labelled
 * texts from the record's fields, and shows the refund amount only when the status text contains
 * the refunded marker.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetLineRentRecordBean

class RentLineListAdapter : BaseQuickAdapter<GetLineRentRecordBean, BaseViewHolder>(R.layout.dxl_rent_right_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetLineRentRecordBean) {
        with(holder){
            // The status o_zt must be non-null because of the !! in the refund check. For example,
            // a status containing "已退款" keeps tvRefundMoney visible, and any other status hides
            // it. The refund text is set after the visibility call in both cases.
            setText(R.id.tvName, "商户名称：${item.shop_name}")
                .setText(R.id.tvLineNo, "充电线编号：${item.l_no}")
                .setText(R.id.tvStartTime, "租借时间：${item.startTime}")
                .setText(R.id.tvUseTime, "使用时长：${item.useTime}")
                .setText(R.id.tvType, "状态：${item.o_zt}")
                .setText(R.id.tvMoney, "¥${item.totalPay}")
                .setGone(R.id.tvRefundMoney, !item.o_zt!!.contains("已退款"))
                .setText(R.id.tvRefundMoney, "¥${item.refund_amount}")
        }
    }


}
