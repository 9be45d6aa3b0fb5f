/*
 * Binds one product line of a refund list entry, reusing the nested order-line layout
 * points_order_mid_item.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RefundListModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class PointsRefundOrderMidAdapter :
    BaseQuickAdapter<RefundListModel.LDetailBean, BaseViewHolder>(R.layout.points_order_mid_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RefundListModel.LDetailBean) {
        // The quantity shown is refund_num. The spec text is prefixed with "规格：", which the other
        // line adapters do not add, and the price is built from prod_mony and prod_jf through
        // getString3.
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_price, DeviceUtils.getString3(
                item.prod_mony.toString(),
                item.prod_jf.toString()
            ))
            .setText(R.id.tv_num, "x" + item.refund_num)
            .setText(R.id.tv_gg, "规格：" + item.gg_name)
        GlideUtils.loadImage(context, item.prod_pic, holder.getView(R.id.iv_product))
    }

}
