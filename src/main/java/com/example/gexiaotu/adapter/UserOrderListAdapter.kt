/*
 * Binds each UserOrderModel to a user_order_list_item row, filling shop name, status text,
 * creation time and total paid, and loading the shop logo through GlideUtils. The o_zt status code
 * then decides which action views are shown. LoadMoreModule lets the list take further pages at
 * its end.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserOrderModel
import com.example.gexiaotu.myUtils.GlideUtils

class UserOrderListAdapter : BaseQuickAdapter<UserOrderModel, BaseViewHolder>(R.layout.user_order_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserOrderModel) {
        // Each setText returns the holder, so the calls chain. The total is appended as text, so a
        // total_pay of "12.50" shows as "12.50元".
        holder.setText(R.id.tv_no, item.shop_name)
            .setText(R.id.type, item.zt_name)
            .setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_money, item.total_pay+"元")
        GlideUtils.loadImage(holder.itemView.context, item.shop_logo, holder.getView(R.id.iv_product))
        // Each branch sets all five action views, because a recycled holder keeps the visibility
        // of the row it last showed. An o_zt outside "0" to "5" matches no branch, so those views
        // stay as they were.
        when (item.o_zt) {
            "0" -> {
                // Code "0" is the only state with pay and cancel visible. Resell, the real-paid
                // block and confirm are all hidden.
                holder.setGone(R.id.tv_resell, true)
                holder.setGone(R.id.ll_real, true)
                holder.setVisible(R.id.tv_pay, true)
                holder.setVisible(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_confirm, true)
            }
            "1" -> {
                // Codes "1" to "4" show resell and the ll_real block, with bank_pay plus "元" as
                // the real amount, and hide pay and cancel.
                holder.setVisible(R.id.tv_resell, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setVisible(R.id.ll_real, true).setText(R.id.tv_real_money,item.bank_pay + "元")
                holder.setGone(R.id.tv_confirm, true)
            }
            "2" -> {
                // Code "2" differs from "1", "3" and "4" only in that confirm is visible here.
                holder.setVisible(R.id.tv_resell, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setVisible(R.id.ll_real, true).setText(R.id.tv_real_money, item.bank_pay + "元")
                holder.setVisible(R.id.tv_confirm, true)
            }
            "3" -> {
                holder.setVisible(R.id.tv_resell, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setVisible(R.id.ll_real, true).setText(R.id.tv_real_money, item.bank_pay + "元")
                holder.setGone(R.id.tv_confirm, true)
            }
            "4" -> {
                holder.setVisible(R.id.tv_resell, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setVisible(R.id.ll_real, true).setText(R.id.tv_real_money, item.bank_pay + "元")
                holder.setGone(R.id.tv_confirm, true)
            }
            "5" -> {
                // Code "5" leaves resell as the only visible action and also hides the real-paid
                // block.
                holder.setVisible(R.id.tv_resell, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_pay, true)
                holder.setGone(R.id.ll_real, true)
                holder.setGone(R.id.tv_confirm, true)
            }
        }
    }
}
