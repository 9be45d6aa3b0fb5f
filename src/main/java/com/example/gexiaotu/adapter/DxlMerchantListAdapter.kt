/*
 * Shows merchant rows from GetMyDtShopListItemBean, the same item type DxlDistributionListAdapter
 * uses, but on a different layout. It writes shop_name, nums, amount and orderCount as plain text
 * with no prefixes.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetMyDtShopListItemBean

class  DxlMerchantListAdapter : BaseQuickAdapter<GetMyDtShopListItemBean, BaseViewHolder>(R.layout.dxl_merchant_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetMyDtShopListItemBean) {
        holder.setText(R.id.tv_name,item.shop_name)
            .setText(R.id.tvCabinetNum,item.nums)
            .setText(R.id.tvAmount,item.amount)
            .setText(R.id.tvTradeNum,item.orderCount)
    }
}
