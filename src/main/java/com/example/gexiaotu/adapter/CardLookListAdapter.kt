/*
 * Binds each visitor's name, visit time and avatar into a look_list_item row.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CardLookModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Visitors of the business card: avatar, name and visit time.
 */
class CardLookListAdapter : BaseQuickAdapter<CardLookModel, BaseViewHolder>(R.layout.look_list_item) {
    override fun convert(holder: BaseViewHolder, item: CardLookModel) {
        // createtime is shown as the server sends it, without formatting.
        holder.setText(R.id.tv_look_name, item.u_name)
            .setText(R.id.tv_look_time, item.createtime)
        // The avatar goes through loadAvatar, as it does in CardLookAdapter.
        GlideUtils.loadAvatar(context, item.headimgurl, holder.getView(R.id.iv_look_image))
    }
}
