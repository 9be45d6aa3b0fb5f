/*
 * Binds ExclusiveListModel items the same way ExclusiveListAdapter does, but into the
 * give_quota_list_item layout. LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ExclusiveListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class GiveQuotaListAdapter : BaseQuickAdapter<ExclusiveListModel, BaseViewHolder>(R.layout.give_quota_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ExclusiveListModel) {
        // The remaining amount gets a ￥ prefix, and last_duetime follows a fixed label meaning
        // nearest expiry.
        holder.setText(R.id.tv_product_name, item.shop_name).setText(R.id.tv_money, "￥${item.amount_left}")
                .setText(R.id.tv_time, "最近到期：${item.last_duetime}")

        // getView is typed as QMUIRadiusImageView, so the logo view must be that type in
        // give_quota_list_item.
        GlideUtils.loadImage(context, item.shop_logo, holder.getView<QMUIRadiusImageView>(R.id.iv_product))
    }

}
