/*
 * Binds each MyOrderModel.UserOrderBean product line to an order_mid_item row with name, price
 * after ￥, quantity after x, l_key and picture. OrderListAdapter creates one of these for each
 * order row to list that order's products.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MyOrderModel
import com.example.gexiaotu.myUtils.GlideUtils

class OrderMidAdapter : BaseQuickAdapter<MyOrderModel.UserOrderBean, BaseViewHolder>(R.layout.order_mid_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyOrderModel.UserOrderBean) {

        holder.setText(R.id.tv_product_name,item.prod_name)
            .setText(R.id.tv_price,"￥${item.prod_mony}")
            .setText(R.id.tv_num,"x${item.prod_numb}")
            .setText(R.id.tv_gg,item.l_key)



       GlideUtils.loadImage(context,item.prod_pic,holder.getView(R.id.iv_product))

    }
}
