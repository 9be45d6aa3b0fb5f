/*
 * Shows a row of overlapping avatar URLs. Every item after the first is pulled left by a negative
 * start margin, an empty string gets the placeholder image, and only the fourth item carries the
 * more-indicator.
 */
package com.example.gexiaotu.adapter

import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class PinListDetailImageAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.pin_list_detail_image_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        val image =holder.getView<QMUIRadiusImageView>(R.id.iv)
        val layout =holder.getView<LinearLayout>(R.id.ll_item)
        if (item.isEmpty()){
            image.setImageResource(R.mipmap.pin_user)
        }else{
            Picasso.get().load(item).into(image)
        }
        holder.setGone(R.id.iv_more,holder.layoutPosition !=3)
        // The -10 is in pixels, as layout params are. The first item resets marginStart because a
        // recycled holder may still carry the -10 from a later position.
        if (holder.layoutPosition>0){
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart= -10
            params.topMargin= 0
            params.marginEnd= 0
            params.bottomMargin= 0
            layout.layoutParams = params
        }else{
            val params = layout.layoutParams as ViewGroup.MarginLayoutParams
            params.marginStart= 0
            layout.layoutParams = params
        }
    }
}
