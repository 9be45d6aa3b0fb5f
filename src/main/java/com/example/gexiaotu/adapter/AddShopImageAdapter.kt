package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Shop photos being added; the add button is the footer the screen sets.
 */
class AddShopImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.new_add_photo_list_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImage(context, item, holder.getView(R.id.image))
    }
}
