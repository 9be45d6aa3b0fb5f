/*
 * Binds one pin order to a list row, taking product name, price and picture from the first entry
 * of user_order and choosing the reward line and buttons by title_id. user_order must be non-null
 * and non-empty, since the !! and [0] throw otherwise.
 */
package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PinOrderModel
import com.squareup.picasso.Picasso

class PinOrderListAdapter : BaseQuickAdapter<PinOrderModel, BaseViewHolder>(R.layout.pin_order_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PinOrderModel) {
        holder.setText(R.id.tv_no, item.title)
            .setText(R.id.tv_product_name, item.user_order!![0].prod_name)
            .setText(R.id.tv_price, "¥" + item.user_order!![0].prod_mony)
        Picasso.get().load(item.user_order!![0].prod_pic).into(holder.getView(R.id.iv_product) as ImageView)
        // "1" shows reward as 消费券 with cancel and hides resell; "2", "3" and "4" show reward_owner
        // as 积分 the same way; "5" hides reward and cancel and shows resell. Other title_id values
        // change none of these views.
        when (item.title_id) {
            "1" -> {
                holder.setVisible(R.id.ll_rebate, true)
                    .setText(R.id.tv_rebate, "+" + item.reward + "消费券")
                holder.setVisible(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_resell, true)
            }
            "5" -> {
                holder.setGone(R.id.ll_rebate, true)
                holder.setGone(R.id.tv_cancel, true)
                holder.setVisible(R.id.tv_resell, true)
            }
            "2", "3", "4" -> {
                holder.setVisible(R.id.ll_rebate, true)
                    .setText(R.id.tv_rebate, "+" + item.reward_owner + "积分")
                holder.setVisible(R.id.tv_cancel, true)
                holder.setGone(R.id.tv_resell, true)
            }
        }
    }

}
