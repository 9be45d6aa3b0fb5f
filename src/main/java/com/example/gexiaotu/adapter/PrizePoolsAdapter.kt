package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R

/**
 * One character per cell, e.g. the digits of an amount.
 */
class PrizePoolsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.prize_num_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_prize_num, item)
    }
}
