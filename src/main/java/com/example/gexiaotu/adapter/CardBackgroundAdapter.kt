package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BusCardTemplatesModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Business card backgrounds; the chosen one (isOpen) carries the check mark, iv_diy uploads an own
 * picture.
 */
class CardBackgroundAdapter : BaseQuickAdapter<BusCardTemplatesModel, BaseViewHolder>(R.layout.card_background_item) {
    override fun convert(holder: BaseViewHolder, item: BusCardTemplatesModel) {
        holder.setGone(R.id.iv_check, !item.isOpen)
        GlideUtils.loadImage(context, item.background_pic, holder.getView(R.id.iv))
    }
}
