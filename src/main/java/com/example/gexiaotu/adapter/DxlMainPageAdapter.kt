/*
 * Builds home-page entries from DxlHomePageBean, each with an image and a label. item.image goes
 * to setImageResource, so it must be a drawable resource id. The text colour is fixed rather than
 * set per item.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DxlHomePageBean

class  DxlMainPageAdapter : BaseQuickAdapter<DxlHomePageBean, BaseViewHolder>(R.layout.home_page_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DxlHomePageBean) {
        holder.setText(R.id.text,item.content)
            .setImageResource(R.id.image,item.image)
            .setTextColor(R.id.text, Color.parseColor("#A6A6A6"))
    }
}
