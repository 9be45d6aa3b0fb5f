/*
 * Lists categories for the user home page, each row with its cateName as text and its catePic
 * loaded by GlideUtils into the row's image view.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainClassModel
import com.example.gexiaotu.myUtils.GlideUtils

class UserMainPageAdapter : BaseQuickAdapter<MainClassModel.JaInfoBean, BaseViewHolder>(R.layout.user_home_page_item), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: MainClassModel.JaInfoBean) {
        holder.setText(R.id.text,item.cateName)
        GlideUtils.loadImage(context,item.catePic,holder.getView(R.id.image))
    }
}
