/*
 * Renders each FlowDetail as a flow_detail_list_item row. FlowListAdapter uses it as the inner
 * list for one month's records.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.FlowDetail

class FlowDetailListAdapter : BaseQuickAdapter<FlowDetail, BaseViewHolder>(R.layout.flow_detail_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: FlowDetail) {
        // The name, time, number and status views show upName, createTime, num and note in that
        // order.
        holder.setText(R.id.tvName, item.upName)
            .setText(R.id.tvTime, item.createTime)
            .setText(R.id.tvNum, item.num)
            .setText(R.id.tvStatus, item.note)
    }
}
