/*
 * Renders one balance-change entry per row: time, note, and the changed top-up and voucher
 * amounts, both signed by the direction field.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SaveMoneyListModel

class SaveMoneyListAdapter : BaseQuickAdapter<SaveMoneyListModel, BaseViewHolder>(R.layout.save_money_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SaveMoneyListModel) {
        // direction "1" yields "+", and any other value, null included, yields "-". For example,
        // direction "2", amount "50" and cash_amount "5" give -50充值金 and (-5代金券).
        holder.setText(R.id.tv_time, item!!.createTime)
            .setText(R.id.tv_name, item!!.note)
            .setText(R.id.tv_money, ((if (item!!.direction == "1") "+" else "-") + item!!.amount + "充值金"))
            .setText(R.id.tv_content, "(" + (if (item!!.direction == "1") "+" else "-") + item!!.cash_amount + "代金券)")
    }


}
