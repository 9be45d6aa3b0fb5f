/*
 * Binds rental records showing shop, cabinet and power bank numbers, rental and return times,
 * status and total paid.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetRentRecordBean

class RentBoxListAdapter: BaseQuickAdapter<GetRentRecordBean, BaseViewHolder>(R.layout.dxl_rent_left_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetRentRecordBean){
        // o_zt must be non-null, because the !! check throws otherwise. The refund amount row is
        // shown only when the status text contains 已退款.
        holder
            .setText(R.id.tvName,"商户名称："+item.shop_name)
            .setText(R.id.tvBoxNo,"机柜号："+item.cabNo)
            .setText(R.id.tvBoxNo,"充电宝SN码："+item.snNo)
            .setText(R.id.tvStartTime,"租借时间："+item.startTime)
            .setText(R.id.tvEndTime,"归还时间："+item.endTime)
            .setText(R.id.tvType,"状态："+item.o_zt)
            .setText(R.id.tvMoney,"\u00a5"+item.totalPay)
            .setGone(R.id.tvRefundMoney,!item.o_zt!!.contains("已退款"))
            .setText(R.id.tvRefundMoney,"\u00a5"+item.refund_amount)


    }
}
