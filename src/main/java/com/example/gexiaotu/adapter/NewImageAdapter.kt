/*
 * Shows each string in the list as an image by passing it, with the row's image view, to
 * GlideUtils.loadImage, while LoadMoreModule provides paging.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.GlideUtils

class NewImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.new_photo_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImage(context,item,holder.getView(R.id.image))
    }
}
