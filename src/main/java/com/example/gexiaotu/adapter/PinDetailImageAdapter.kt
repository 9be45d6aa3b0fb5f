/*
 * Shows participant avatars for a group order detail. A null or empty URL gets a local placeholder
 * image, and any other URL is loaded with Picasso.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PinDetailModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class PinDetailImageAdapter: BaseQuickAdapter<PinDetailModel.UserImgsBean, BaseViewHolder>(R.layout.pin_detail_image_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PinDetailModel.UserImgsBean) {
        val image =holder.getView<QMUIRadiusImageView>(R.id.iv)
        if (item.u_headimgurl.isNullOrEmpty()){
            image.setImageResource(R.mipmap.pin_user)
        }else{
            Picasso.get().load(item.u_headimgurl).into(image)
        }
        // The more-indicator shows only on the sixth item (position 5); every other row hides it.
        holder.setGone(R.id.iv_more,holder.layoutPosition !=5)
    }
}
