/*
 * Shows each SelectFlowRecordBean as a month heading above a nested list of its FlowDetail
 * entries. Each outer row holds its own RecyclerView, driven by a FlowDetailListAdapter.
 */
package com.example.gexiaotu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SelectFlowRecordBean

class FlowListAdapter : BaseQuickAdapter<SelectFlowRecordBean, BaseViewHolder>(R.layout.flow_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SelectFlowRecordBean) {
        holder.setText(R.id.tvDate, item.month)
        val rvFlow = holder.getView<RecyclerView>(R.id.rvFlow)
        // Each bind creates a new layout manager and inner adapter, including binds of recycled
        // rows, so an inner list never keeps another month's entries.
        rvFlow.layoutManager = LinearLayoutManager(context)
        val adapter = FlowDetailListAdapter()
        rvFlow.adapter = adapter
        // setList replaces the inner adapter's data with this month's detail list.
        adapter.setList(item.detail)
    }
}
