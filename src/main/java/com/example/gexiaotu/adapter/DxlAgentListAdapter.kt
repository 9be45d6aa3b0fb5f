/*
 * Lists sub-agents, showing agentName and a_zh each behind a fixed label.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetMySubAgentItemBean

class  DxlAgentListAdapter : BaseQuickAdapter<GetMySubAgentItemBean, BaseViewHolder>(R.layout.dxl_agent_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetMySubAgentItemBean) {
        // tvAgent is shown only when fig equals "1". Any other value, null included, sets it GONE,
        // so the row collapses around it.
        holder.setText(R.id.tvName,"代理姓名："+item.agentName)
            .setText(R.id.tvPhone,"手机号码："+item.a_zh)
            .setGone(R.id.tvAgent,  item.fig != "1")
    }
}
