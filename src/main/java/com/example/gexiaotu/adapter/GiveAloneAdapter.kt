/*
 * Shows each ShopAloneItemModel as a give_alone_item row with a note, remaining amount, due time,
 * time granted and an optional countdown. LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopAloneItemModel

class GiveAloneAdapter : BaseQuickAdapter<ShopAloneItemModel, BaseViewHolder>(R.layout.give_alone_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ShopAloneItemModel) {

        // surplus_time must be non-null, or the !! throws. An empty value hides tv_excess_time,
        // though its text is still set; a value of 2天 shows 2天后到期.
        holder.setText(R.id.tv_product_name, item.note).setText(R.id.tv_excess_money, "￥${item.amount_left}")
                .setText(R.id.tv_time, "到期时间：${item.due_time}")
                .setText(R.id.tv_get_time, "获得时间：${item.create_time}")
                .setGone(R.id.tv_excess_time, item.surplus_time!!.isEmpty()).setText(R.id.tv_excess_time, "${item.surplus_time}后到期")
    }

}
