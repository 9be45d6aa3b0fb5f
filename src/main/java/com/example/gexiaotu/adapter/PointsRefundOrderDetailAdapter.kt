/*
 * Binds one product line of a points refund order detail, reusing the layout of
 * PointsOrderDetailAdapter.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsRefundOrderDetailModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

class PointsRefundOrderDetailAdapter :
    BaseQuickAdapter<PointsRefundOrderDetailModel.LDetailBean, BaseViewHolder>(R.layout.points_order_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PointsRefundOrderDetailModel.LDetailBean) {
        // Unlike the order detail, the price reads prod_mony, and the quantity is the refunded
        // count refund_num rather than the ordered count. Both amounts reach getString3 as
        // strings, so a null one arrives as "null".
        holder.setText(R.id.tv_product_name, item.prod_name)
            .setText(R.id.tv_price, DeviceUtils.getString3(
                item.prod_mony.toString(),
                item.prod_jf.toString()
            ))
            .setText(R.id.tv_num, "x" + item.refund_num)
            .setText(R.id.tv_gg, item.gg_name)
        GlideUtils.loadImage(context,item.prod_pic,holder.getView(R.id.iv_product))
    }
}
