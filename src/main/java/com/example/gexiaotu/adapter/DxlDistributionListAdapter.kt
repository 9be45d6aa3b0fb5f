/*
 * Shows distribution shop rows with shop_name, agentName behind a fixed label and nums as text. It
 * holds no state of its own and relies on LoadMoreModule for paging.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetMyDtShopListItemBean

class  DxlDistributionListAdapter : BaseQuickAdapter<GetMyDtShopListItemBean, BaseViewHolder>(R.layout.dxl_distribution_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetMyDtShopListItemBean) {
        holder.setText(R.id.tvShopName,item.shop_name)
            .setText(R.id.tvAgentName,"所属代理："+item.agentName)
            .setText(R.id.tvShopCount,item.nums)


    }
}
