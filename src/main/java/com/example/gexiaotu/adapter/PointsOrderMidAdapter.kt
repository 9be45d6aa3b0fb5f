/*
 * Binds one product line inside a points order card; PointsOrderListAdapter creates it as the
 * nested list for each order.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsOrderModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class PointsOrderMidAdapter :
    BaseQuickAdapter<PointsOrderModel.LDetailBean, BaseViewHolder>(R.layout.points_order_mid_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PointsOrderModel.LDetailBean) {
        // The price text comes from getString3 with prod_money and prod_jf as strings. The
        // quantity is "x" followed by prod_numb, the same field that PointsOrderListAdapter adds
        // up for the card's item count.
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_price,DeviceUtils.getString3(item.prod_money.toString(),item.prod_jf.toString()))
            .setText(R.id.tv_num,"x"+item.prod_numb)
            .setText(R.id.tv_gg, item.gg_name)
        GlideUtils.loadImage(context,item.prod_pic, holder.getView(R.id.iv_product))
    }
}
