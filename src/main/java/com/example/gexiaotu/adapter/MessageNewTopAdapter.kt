/*
 * Fills each user_home_page_item cell from a GetBankDictBean. Its codeName becomes the label, and
 * its pic1 image is loaded into the image view through GlideUtils.loadImage; no other bean field
 * is read.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.myUtils.GlideUtils

class MessageNewTopAdapter :
    BaseQuickAdapter<GetBankDictBean, BaseViewHolder>(R.layout.user_home_page_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetBankDictBean) {
        holder.setText(R.id.text,item.codeName)
        GlideUtils.loadImage(context, item.pic1, holder.getView(R.id.image))
    }
}
