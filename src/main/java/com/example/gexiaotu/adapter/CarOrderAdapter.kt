/*
 * Binds each cart product of the order being confirmed: name, spec, price text, picture and count.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsCarModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * The cart products of an order being confirmed.
 */
class CarOrderAdapter :
    BaseQuickAdapter<PointsCarModel.LShopBean.LOrderBean, BaseViewHolder>(R.layout.car_order_list_item) {
    override fun convert(holder: BaseViewHolder, item: PointsCarModel.LShopBean.LOrderBean) {
        // The price text comes from DeviceUtils.getString3 of prod_mony and prod_jf; the count
        // gets an x prefix, so a prod_numb of 2 reads "x2".
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_gg, item.gg_name)
            .setText(R.id.tv_price, DeviceUtils.getString3(item.prod_mony, item.prod_jf))
            .setText(R.id.tv_num, "x" + item.prod_numb)
        GlideUtils.loadImage(context, item.prod_pic, holder.getView(R.id.iv_product))
    }
}
