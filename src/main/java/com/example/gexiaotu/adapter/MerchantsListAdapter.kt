/*
 * Binds each merchant row of a load-more list. The shop name and address go into two text views,
 * and the shop logo URL is loaded into the avatar image through GlideUtils.loadAvatar using the
 * adapter's context.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MerchantsListModel
import com.example.gexiaotu.myUtils.GlideUtils

class MerchantsListAdapter :
    BaseQuickAdapter<MerchantsListModel, BaseViewHolder>(R.layout.merchants_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MerchantsListModel) {
        holder.setText(R.id.tv_name,item.shop_name)
            .setText(R.id.tv_address,item.address)
        GlideUtils.loadAvatar(context, item.shop_logo, holder.getView(R.id.iv_avatar))
    }
}
