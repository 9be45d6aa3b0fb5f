package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ActivationListModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * One cabinet to activate: shop, cabinet number, states as the server gives them, and the three
 * uploaded photos (door, machine, group photo). btn_confirm opens the photo upload.
 */
class ActivationListAdapter : BaseQuickAdapter<ActivationListModel, BaseViewHolder>(R.layout.activation_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ActivationListModel) {
        holder.setText(R.id.tv_name, item.shop_name)
            .setText(R.id.tv_num, item.cabNo)
            .setText(R.id.tv_confirm, item.trade_state)
            .setText(R.id.tv_photo, item.photo_state)
            // the photo row shows only once the door photo has been uploaded
            .setGone(R.id.ll_photo, item.photo_door.isNullOrEmpty())
        GlideUtils.loadImage(context, item.photo_door, holder.getView(R.id.image1))
        GlideUtils.loadImage(context, item.photo_machine, holder.getView(R.id.image2))
        GlideUtils.loadImage(context, item.photo_taken, holder.getView(R.id.image3))
    }
}
