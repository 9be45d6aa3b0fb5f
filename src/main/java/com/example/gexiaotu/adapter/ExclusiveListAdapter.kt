/*
 * Shows each ExclusiveListModel as an exclusive_list_item row with the shop name, remaining
 * amount, nearest due time and shop logo. LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ExclusiveListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ExclusiveListAdapter : BaseQuickAdapter<ExclusiveListModel, BaseViewHolder>(R.layout.exclusive_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExclusiveListModel) {
        // amount_left gets a ￥ prefix, so 12.5 shows as ￥12.5; the time gets a fixed label meaning
        // nearest expiry.
        holder.setText(R.id.tv_product_name, item.shop_name).setText(R.id.tv_money, "￥${item.amount_left}")
                .setText(R.id.tv_time, "最近到期：${item.last_duetime}")

        // The type argument makes getView return the logo view as a QMUIRadiusImageView.
        GlideUtils.loadImage(context, item.shop_logo, holder.getView<QMUIRadiusImageView>(R.id.iv_product))
    }
}
