/*
 * Binds one product line of a points order detail: name, spec, quantity as "x" plus prod_numb, a
 * price text that DeviceUtils.getString3 builds from the money and points amounts, and the picture
 * through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsOrderDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class PointsOrderDetailAdapter :
    BaseQuickAdapter<PointsOrderDetailModel.LDetailBean, BaseViewHolder>(R.layout.points_order_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PointsOrderDetailModel.LDetailBean) {
        // prod_money and prod_jf reach getString3 as strings through toString, so a null value
        // arrives as the text "null".
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_price,DeviceUtils.getString3(item.prod_money.toString(),item.prod_jf.toString()))
            .setText(R.id.tv_num,"x"+item.prod_numb)
            .setText(R.id.tv_gg, item.gg_name)
        GlideUtils.loadImage(context,item.prod_pic, holder.getView(R.id.iv_product))
    }
}
