/*
 * Binds one row per shop balance. It shows the shop name, amount_left and cash_left each after a
 * yuan sign, and the shop logo, which GlideUtils loads into a rounded image view. The adapter
 * keeps no state of its own.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RechargeMoneyListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class RechargeMoneyListAdapter :
    BaseQuickAdapter<RechargeMoneyListModel, BaseViewHolder>(R.layout.recharge_money_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RechargeMoneyListModel) {

        holder.setText(R.id.tv_product_name, item.shop_name)
            .setText(R.id.tv_money, "￥${item.amount_left}")
            .setText(R.id.tv_money2, "￥${item.cash_left}")
        GlideUtils.loadImage(context,item.shop_logo,holder.getView<QMUIRadiusImageView>(R.id.iv_product))
    }
}
