/*
 * Binds each product in a group order detail to a row showing its name and spec, with the product
 * image loaded through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PinOrderDetailModel
import com.example.gexiaotu.myUtils.GlideUtils

class PinOrderDetailAdapter: BaseQuickAdapter<PinOrderDetailModel.UserOrderBean, BaseViewHolder>(R.layout.pin_order_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PinOrderDetailModel.UserOrderBean) {
        holder.setText(R.id.tv_product_name,item.prod_name)
            .setText(R.id.tv_gg,item.gg)
            .setText(R.id.tv_price,"￥${item.prod_mony}")
        GlideUtils.loadImage(context, item.prod_pic,holder.getView(R.id.iv_product))

    }
}
