/*
 * Binds recharge history rows with time, note, recharge amount and voucher amount. The string
 * passed to setType decides whether each row also shows a top block with the shop name and logo.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RechargeDetailModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RechargeDetailAdapter : BaseQuickAdapter<RechargeDetailModel, BaseViewHolder>(R.layout.recharge_detail_item),
    LoadMoreModule {
    /**
     * Stays null until setType is called. Any value other than "1", including null, hides the shop
     * block.
     */
    private var type:String ?= null
    /**
     * Only stores the value; rows that are already bound keep their old layout until the adapter
     * is refreshed.
     */
    fun setType(type: String?) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: RechargeDetailModel) {
        // Both branches set ll_top's visibility, so a recycled holder never carries over the
        // visibility from an earlier bind.
        if (type == "1"){
            holder.setVisible(R.id.ll_top,true)
                .setText(R.id.tv_shop_name,item.shop_name)
            GlideUtils.loadImage(context,item.shop_logo,holder.getView<QMUIRadiusImageView>(R.id.iv_avatar))
        }else{
            holder.setGone(R.id.ll_top,true)
        }
        holder
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_name,item.note)
            .setText(R.id.tv_money,item.amount+"充值金")
            .setText(R.id.tv_bank_pay,"("+item.cash_amount+"代金券)")
    }
}
