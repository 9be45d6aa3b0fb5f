/*
 * Binds each UserOrderModel into a friend_order_list_item row with shop, status, time, buyer name,
 * amount, shop logo and buyer avatar. LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserOrderModel
import com.example.gexiaotu.myUtils.GlideUtils

class FriendOrderListAdapter : BaseQuickAdapter<UserOrderModel, BaseViewHolder>(R.layout.friend_order_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: UserOrderModel) {
        // The tv_no view shows shop_name, and zt_name goes to the view with id type.
        holder.setText(R.id.tv_no, item.shop_name)
            .setText(R.id.type, item.zt_name).setText(R.id.tv_time, item.create_time)
            .setText(R.id.tv_real_name, item.u_name)
            .setText(R.id.tv_money, "${item.total_pay}元")
        // Both images load with the row view's context, unlike sibling adapters that use the
        // adapter's context.
        GlideUtils.loadImage(holder.itemView.context, item.shop_logo, holder.getView(R.id.iv_product))
        GlideUtils.loadAvatar(holder.itemView.context, item.u_headimgurl, holder.getView(R.id.iv_avatar))
    }
}
