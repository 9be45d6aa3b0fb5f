/*
 * Binds each MyCouponsListModel to a coupon row. dis_type selects the icon, the threshold text and
 * which symbol is shown, and isOpen selects the checked or unchecked mark.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MyCouponsListModel

class OrderCouponsListAdapter : BaseQuickAdapter<MyCouponsListModel, BaseViewHolder>(R.layout.order_coupons_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyCouponsListModel) {
        holder.setText(R.id.tv_money,item.amount)
            .setText(R.id.tv_need,if (item.dis_type=="1") item.limit else item.highest)
            .setImageResource(R.id.iv_type,if(item.dis_type=="1")R.mipmap.iv_mj else R.mipmap.iv_zk)
            .setGone(R.id.tv_fh,item.dis_type!="1")
            .setGone(R.id.tv_content,item.note.isNullOrEmpty())
            .setGone(R.id.tv_error,item.usable_note.isNullOrEmpty())
            .setGone(R.id.tv_zhe,item.dis_type!="2")
            .setText(R.id.tv_name,item.v_name)
            .setText(R.id.tv_content,"备注："+item.note)
            .setText(R.id.tv_error,"不可以原因："+item.usable_note)
            .setText(R.id.tv_num,item.shop_name)
            .setText(R.id.tv_time,"活动时间："+item.end_time)
            .setText(R.id.tv_fw,"使用范围："+item.use_show)
            .setImageResource(R.id.iv_check,if (item.isOpen)R.mipmap.coupons_check else R.mipmap.coupons_uncheck)

        // The background is set in both branches so that a recycled row does not keep the other
        // style.
        if (item.note.isNullOrEmpty()){
            holder.setBackgroundResource(R.id.ll_left, R.drawable.shape_solid_left_bot_corner_10)
        }else{
            holder.setBackgroundColor(R.id.ll_left, Color.parseColor("#FFE6BC"))
        }
    }
}
