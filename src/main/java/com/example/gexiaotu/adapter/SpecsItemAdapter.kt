/*
 * Renders the spec options of a product as cards: gg_name, a price text built by
 * DeviceUtils.getString3 from salesprice and jfs, and a Glide picture in iv_logo.
 */
package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserShopDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils

class SpecsItemAdapter : BaseQuickAdapter<UserShopDetailModel.LGgBean, BaseViewHolder>(R.layout.specs_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserShopDetailModel.LGgBean) {
        holder.setText(R.id.tv_name, item.gg_name)
            .setText(R.id.tv_name_en, DeviceUtils.getString3(item.salesprice.toString(), item.jfs.toString()))
            .setBackgroundResource(R.id.ll_container,if(item.isOpen) R.drawable.shape_stroke_org_corner_5 else R.drawable.shape_solid_white_corner_5)
        Glide.with(context).load(item.pic1).into(holder.getView<ImageView>(R.id.iv_logo))
    }
}
