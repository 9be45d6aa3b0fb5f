/*
 * Renders coupon entries whose layout switches on dis_type and stopflag. dis_type "1" shows
 * v_amount with a spend threshold, the matching icon and the currency mark. Any other value shows
 * v_discount with a maximum deduction and the discount suffix. stopflag picks the toggle icon and
 * whether the show marker appears.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CouponsListModel

class CouponsListAdapter : BaseQuickAdapter<CouponsListModel, BaseViewHolder>(R.layout.coupons_list_item) , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CouponsListModel) {
        holder.
                setText(R.id.tv_money,if (item.dis_type=="1") item.v_amount else item.v_discount).
        setText(R.id.tv_need,if (item.dis_type=="1") "满${item.limit}可用" else "最高抵扣￥${item.highest}").
        setImageResource(R.id.iv_type,if (item.dis_type=="1") R.mipmap.iv_mj else R.mipmap.iv_zk).
        setImageResource(R.id.iv_tool_2,if (item.stopflag=="0") R.mipmap.coupons_stop else R.mipmap.coupons_start).
        setGone(R.id.tv_fh,if (item.dis_type=="1") false else true).
        setGone(R.id.tv_content,if (item.note!!.isEmpty()) true else false).
        setGone(R.id.tv_zhe,if (item.dis_type=="2") false else true).
        setGone(R.id.iv_show,if (item.stopflag=="1") false else true).
        setText(R.id.tv_name,item.v_name).
        setText(R.id.tv_content,"备注："+item.note).
        setText(R.id.tv_num,"数量x${item.v_number}").
        setText(R.id.tv_time,"活动时间："+item.begin_time+"至"+item.end_time).
        setText(R.id.tv_fw,"使用范围："+item.usage_range)


    }

}
