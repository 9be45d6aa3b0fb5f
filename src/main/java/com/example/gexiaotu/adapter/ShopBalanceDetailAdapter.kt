/*
 * Declared open so it can be subclassed. Each row shows a balance entry's time, note and amount
 * exactly as the model gives them.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BalanceDetailModel

open class ShopBalanceDetailAdapter : BaseQuickAdapter<BalanceDetailModel, BaseViewHolder>(R.layout.balance_detail_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: BalanceDetailModel) {
        // amount is shown raw, with no sign or currency symbol added.
        holder.setText(R.id.tv_time,item.createtime)
            .setText(R.id.tv_name,item.note)
            .setText(R.id.tv_bank_pay,item.amount)

    }


}
