/*
 * Shows one pin_user_image_item per string, handing each string to GlideUtils.loadAvatar for the
 * row's iv image.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Avatars of the users in a group buy.
 */
class PinUserImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.pin_user_image_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Called for each bound row, recycled ones included, so every row requests its own avatar.
        GlideUtils.loadAvatar(context, item, holder.getView(R.id.iv))
    }
}
