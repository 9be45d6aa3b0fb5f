/*
 * Shows one top-up option per row of a paged list, with the amount as the title and a
 * bonus-voucher label built from give_cash.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SaveActiveListModel

class SaveActiveListAdapter : BaseQuickAdapter<SaveActiveListModel, BaseViewHolder>(R.layout.save_active_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SaveActiveListModel) {
        // amount is shown as-is with no currency sign, while give_cash gets the voucher prefix.
        // For example, give_cash "10" shows 赠送代金券￥10.
        holder.setText(R.id.tv_name, item!!.amount)
            .setText(R.id.tv_give_money, "赠送代金券￥" + item!!.give_cash)
    }


}
