package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BusinessCenterModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * The rights of a salesman level: icon and name; a tap shows eq_note.
 */
class BrandItemAdapter :
    BaseQuickAdapter<BusinessCenterModel.DjEquityBean, BaseViewHolder>(R.layout.message_new_top_item) {
    override fun convert(holder: BaseViewHolder, item: BusinessCenterModel.DjEquityBean) {
        holder.setText(R.id.tv, item.eq_name)
        GlideUtils.loadImage(context, item.eq_img, holder.getView(R.id.icon))
    }
}
