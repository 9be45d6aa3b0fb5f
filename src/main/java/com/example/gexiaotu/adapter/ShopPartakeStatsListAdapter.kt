/*
 * Lists statistics rows, each pairing the times value with its amount after ￥. For example, amount
 * "12.50" displays as "￥12.50"; neither value is formatted here.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopPartakeStatsModel

class ShopPartakeStatsListAdapter : BaseQuickAdapter<ShopPartakeStatsModel, BaseViewHolder>(R.layout.shop_partake_stats_list_item), LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ShopPartakeStatsModel) {
        holder.setText(R.id.tv_partake_date,item.times)
            .setText(R.id.tv_partake_amount,"￥" + item.amount)
    }
}
