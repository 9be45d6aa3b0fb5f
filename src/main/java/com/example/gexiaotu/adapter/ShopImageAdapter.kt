/*
 * Shows a list of image URLs through GlideUtils, one per row, each with a cha view whose
 * visibility follows the type set through setType.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.myUtils.GlideUtils

class ShopImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.new_photo_list_item), LoadMoreModule{
    private var type:String?=null
    fun setType(type: String?) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: String) {
        GlideUtils.loadImage(context,item,holder.getView(R.id.image))
        // Type "1" hides cha; any other value, null included, shows it, and rows already bound
        // keep their state until rebound.
        holder.setGone(R.id.cha,type == "1")
    }
}
