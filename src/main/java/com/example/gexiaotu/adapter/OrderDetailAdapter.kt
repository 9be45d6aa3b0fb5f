/*
 * Binds each RefundInfoModel.UserOrderBean to an order_detail_item row with product name, price
 * after ￥, quantity after x and l_key, then loads prod_pic through GlideUtils.
 * OrderCarDetailAdapter fills the same layout the same way from cart lines.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RefundInfoModel
import com.example.gexiaotu.myUtils.GlideUtils

class OrderDetailAdapter : BaseQuickAdapter<RefundInfoModel.UserOrderBean, BaseViewHolder>(R.layout.order_detail_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RefundInfoModel.UserOrderBean) {

        holder.setText(R.id.tv_product_name,item.prod_name)
            .setText(R.id.tv_price,"￥${item.prod_mony}")
            .setText(R.id.tv_num,"x${item.prod_numb}")
            .setText(R.id.tv_gg,item.l_key)



        GlideUtils.loadImage(context,item.prod_pic,holder.getView(R.id.iv_product))

    }
}
