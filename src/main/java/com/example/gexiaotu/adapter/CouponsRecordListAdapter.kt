/*
 * Renders coupon redemption records with the same dis_type rules as the coupon list. "1" shows
 * v_amount with its threshold, and any other value shows v_discount with its maximum deduction.
 * The user name, note and end_time fill the user, code and time lines.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CouponsRecordModel

class CouponsRecordListAdapter : BaseQuickAdapter<CouponsRecordModel, BaseViewHolder>(R.layout.coupons_record_list_item) , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CouponsRecordModel) {
        holder.
                setText(R.id.tv_money,if (item.dis_type=="1") item.v_amount else item.v_discount).
        setText(R.id.tv_need,if (item.dis_type=="1") "满${item.limit}可用" else "最高抵扣￥${item.highest}").
        setImageResource(R.id.iv_type,if (item.dis_type=="1") R.mipmap.iv_mj else R.mipmap.iv_zk).
        setGone(R.id.tv_fh,if (item.dis_type=="1") false else true).
        setGone(R.id.tv_zhe,if (item.dis_type=="2") false else true).
                setText(R.id.tv_name,item.v_name).
        setText(R.id.tv_name,"券名称："+item.v_name).
        setText(R.id.tv_user,"用户名称："+item.u_name).
        setText(R.id.tv_num,"券码："+item.note).
        setText(R.id.tv_time,"核销时间："+item.end_time)

    }

}
