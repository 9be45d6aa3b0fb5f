/*
 * Lists the voucher-bonus top-up options, one per row of a paged list.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopGiveCashModel

class ShopGiveCashAdapter : BaseQuickAdapter<ShopGiveCashModel,BaseViewHolder>(R.layout.give_cash_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShopGiveCashModel) {
        // For example, amount "100" and give_cash "20" show 100 and 赠送¥20代金券. amount gets no
        // currency sign.
        holder.setText(R.id.tv_cash,item.amount)
            .setText(R.id.tv_give_cash,"赠送¥"+item.give_cash+"代金券")
    }


}
