/*
 * Fills each user_tb_order_list_item row from a TbOrderListModel.ResultListBean. It sets the order
 * id and shop name behind Chinese labels, plus the status name, item title and paid time. It also
 * shows four money fields as given and loads the product image through GlideUtils. Nothing here
 * branches, so every bind overwrites all fields and recycled rows carry nothing over.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.TbOrderListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class UserTbOrderListAdapter : BaseQuickAdapter<TbOrderListModel.ResultListBean, BaseViewHolder>(R.layout.user_tb_order_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TbOrderListModel.ResultListBean) {
        // The four amounts are passed through unformatted, so their text is whatever the bean
        // holds.
        holder.setText(R.id.tv_no, "订单编号：${item.tradeParentId}")
            .setText(R.id.type, item.tkStatusName)
            .setText(R.id.tv_product_name, item.itemTitle)
            .setText(R.id.tv_product_shop, "店铺名称：${item.sellerShopTitle}")
            .setText(R.id.tv_order_time, item.tbPaidTime)
            .setText(R.id.tv_day_money1, item.alipayTotalPrice)
            .setText(R.id.tv_day_money2, item.pubShareFee)
            .setText(R.id.tv_day_money3, item.payPrice_jf)
            .setText(R.id.tv_day_money4, item.payPrice)

        // The type argument names the view class the image is loaded into.
        GlideUtils.loadImage(holder.itemView.context, item.itemImg, holder.getView<QMUIRadiusImageView>(R.id.iv_product))
    }
}
