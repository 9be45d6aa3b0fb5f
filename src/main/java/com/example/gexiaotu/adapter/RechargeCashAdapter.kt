/*
 * Binds recharge amount options, each showing its amount and the voucher bonus given with it.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopGiveCashModel

class RechargeCashAdapter : BaseQuickAdapter<ShopGiveCashModel, BaseViewHolder>(
    R.layout.recharge_cash_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShopGiveCashModel) {
        // R.id.iv shows give_cash_bg2 when item.isOpen is true and give_cash_bg3 otherwise, so
        // changing isOpen and refreshing the row swaps its background.
        holder.setText(R.id.tv_cash,item.amount.toString())
            .setText(R.id.tv_give_cash,"赠送\u00a5${item.give_cash}代金券")
            .setBackgroundResource(R.id.iv,if (item.isOpen) R.mipmap.give_cash_bg2 else R.mipmap.give_cash_bg3)
    }
}
