/*
 * Lists the products of one order, each row with name, price, quantity and a picture loaded
 * through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopOrderDetailModel
import com.example.gexiaotu.myUtils.GlideUtils

class ShopOrderDetailAdapter : BaseQuickAdapter<ShopOrderDetailModel.UserOrderBean, BaseViewHolder>(R.layout.order_detail_item), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ShopOrderDetailModel.UserOrderBean) {
        // Values are joined as strings, so prod_mony "9.9" shows as "￥9.9" and prod_numb 3 as
        // "x3"; a null shows as "null" after the prefix.
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_price, "￥" + item.prod_mony)
            .setText(R.id.tv_num, "x" + item.prod_numb)

        GlideUtils.loadImage(context,item.prod_pic,holder.getView(R.id.iv_product))
    }

}
