/*
 * Shows each label of a shop message as an image only, loading its l_pic through GlideUtils into
 * iv_image; no text from the label is bound.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.myUtils.GlideUtils

class TagImageAdapter : BaseQuickAdapter<MessageShopModel.LLabelBean, BaseViewHolder> (R.layout.tag_image_item), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: MessageShopModel.LLabelBean) {
       GlideUtils.loadImage(context,item.l_pic,holder.getView(R.id.iv_image))
    }
}
