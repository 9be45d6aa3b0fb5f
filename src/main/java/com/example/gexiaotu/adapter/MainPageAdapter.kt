package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HomePageBean

/**
 * Merchant home tiles. type is the shop's approve_state: "2" (approved) shows each tile's image,
 * any other state its newImage.
 */
class MainPageAdapter : BaseQuickAdapter<HomePageBean, BaseViewHolder>(R.layout.home_page_item) {
    var type: String? = null

    override fun convert(holder: BaseViewHolder, item: HomePageBean) {
        holder.setText(R.id.text, item.content)
            .setImageResource(R.id.image, if (type == "2") item.image else item.newImage)
    }
}
