/*
 * Binds each product line of a points order detail to a refund-order row. Name, price, quantity
 * and spec text go into TextViews, and the product picture is loaded through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsOrderDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class OrderRefundDetailAdapter: BaseQuickAdapter<PointsOrderDetailModel.LDetailBean, BaseViewHolder>(R.layout.refund_order_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PointsOrderDetailModel.LDetailBean) {
        holder.setText(R.id.tv_product_name,item.prod_name)
            .setText(R.id.tv_price,DeviceUtils.getString3(item.prod_money.toString(),item.prod_jf.toString()))
            .setText(R.id.tv_edit_num,item.count)
            .setText(R.id.tv_gg,item.gg_name)
        GlideUtils.loadImage(context, item.prod_pic,holder.getView(R.id.iv_product))
    }
}
