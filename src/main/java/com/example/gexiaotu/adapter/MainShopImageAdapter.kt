/*
 * Shows one shop picture per cell. Each string item is a picture source passed to
 * GlideUtils.loadImage with the cell's image view, using the item view's context.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MainShopImageAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.shop_image_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImage(
            holder.itemView.context,
            item,
            holder.getView<QMUIRadiusImageView>(R.id.iv)
        )
    }

}
