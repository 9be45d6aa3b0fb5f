/*
 * Binds each product detail row by its typeName to an image or to text, with the edit button
 * always shown.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopManageModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * 添加/编辑商品时的商品详情：文字行显示内容，图片行显示图片，每行都带编辑按钮。
 */
class AddStoreDetailAdapter : BaseQuickAdapter<ShopManageModel.LDtProdBean.DetailsBean, BaseViewHolder>(R.layout.add_store_detail_item) {
    override fun convert(holder: BaseViewHolder, item: ShopManageModel.LDtProdBean.DetailsBean) {
        holder.setVisible(R.id.iv_edit, true)
        // Each branch sets both image and tv_content because recycled rows keep their last state:
        // "img" shows fileUrl, "video" shows firstImg, and any other typeName, null included,
        // shows contents as text.
        when (item.typeName) {
            "img" -> {
                holder.setVisible(R.id.image, true)
                    .setGone(R.id.tv_content, true)
                GlideUtils.loadImage(context, item.fileUrl, holder.getView(R.id.image))
            }

            "video" -> {
                holder.setVisible(R.id.image, true)
                    .setGone(R.id.tv_content, true)
                GlideUtils.loadImage(context, item.firstImg, holder.getView(R.id.image))
            }

            else -> {
                holder.setVisible(R.id.tv_content, true)
                    .setGone(R.id.image, true)
                    .setText(R.id.tv_content, item.contents)
            }
        }
    }
}
