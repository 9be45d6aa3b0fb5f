/*
 * Renders each block of a goods description as one row of a list, reusing one row layout that
 * holds an image view and a text view. The block's typeName decides which of the two is shown.
 * Image blocks load fileUrl through Picasso, and video blocks show their firstImg cover through
 * GlideUtils. Text and separator blocks put contents into the text view.
 */
package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainShopGoodsDetailModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.squareup.picasso.Picasso

class ShopGoodsDetailAdapter : BaseQuickAdapter<MainShopGoodsDetailModel.DetailsBean, BaseViewHolder>(R.layout.add_store_detail_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MainShopGoodsDetailModel.DetailsBean) {
        // The edit icon in the shared row layout is hidden for every block in this list.
        holder.setGone(R.id.iv_edit,true)
        // A typeName matching none of the four branches leaves both views as the recycled holder
        // last set them.
        when (item.typeName) {
            "img" -> {
                holder.setVisible(R.id.image,true)
                    .setGone(R.id.tv_content,true)
                Picasso.get().load(item.fileUrl).into(holder.getView<ImageView>(R.id.image))
            }

            "word" -> {
                holder.setVisible(R.id.tv_content,true)
                    .setGone(R.id.image,true)
                    .setText(R.id.tv_content,item.contents)
            }
            "video" -> {
                holder.setVisible(R.id.image,true)
                    .setGone(R.id.tv_content,true)
                GlideUtils.loadImage(context, item.firstImg, holder.getView(R.id.image))
            }

            "separator" -> {
                holder.setVisible(R.id.tv_content,true)
                    .setGone(R.id.image,true)
                    .setText(R.id.tv_content,item.contents)
            }
        }
    }
}
