/*
 * Binds each ShopCarModel.LCartBean cart line to an order_detail_item row: product name, price
 * after ￥, quantity after x, the l_key text, and the product picture loaded through GlideUtils.
 * OrderDetailAdapter fills the same layout the same way.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopCarModel
import com.example.gexiaotu.myUtils.GlideUtils

class OrderCarDetailAdapter : BaseQuickAdapter<ShopCarModel.LCartBean, BaseViewHolder>(R.layout.order_detail_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShopCarModel.LCartBean) {

        holder.setText(R.id.tv_product_name,item.prod_name)
            .setText(R.id.tv_price,"￥${item.prod_mony}")
            .setText(R.id.tv_num,"x${item.prod_numb}")
            .setText(R.id.tv_gg,item.l_key)



        GlideUtils.loadImage(context,item.prod_pic,holder.getView(R.id.iv_product))

    }
}
