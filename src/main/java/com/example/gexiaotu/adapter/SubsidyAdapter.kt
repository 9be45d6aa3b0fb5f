/*
 * Renders each string unchanged into tv_subsidy of its own subsidy_item row, inflated and recycled
 * by BaseQuickAdapter.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R

/**
 * A list of subsidy labels.
 */
class SubsidyAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.subsidy_item) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_subsidy, item)
    }
}
