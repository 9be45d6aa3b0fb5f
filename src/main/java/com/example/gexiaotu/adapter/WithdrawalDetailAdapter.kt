/*
 * Binds WithdrawalDetailModel rows: start date, title, amount with a "￥" prefix and a status name.
 * The o_zt code sets the status text colour. Only code "2" reveals ll_content carrying the note.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.WithdrawalDetailModel

class WithdrawalDetailAdapter : BaseQuickAdapter<WithdrawalDetailModel, BaseViewHolder>(R.layout.withdrawal_detail_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WithdrawalDetailModel) {
        holder.setText(R.id.tv_time, item.start_date)
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_money, "￥${item.amount}")
            .setText(R.id.tv_bank_pay, item.o_ztName)
        // Each branch sets colour and ll_content visibility, because holders are recycled. An
        // unmatched o_zt keeps both from the previous binding.
        when (item.o_zt) {
            "0" -> {
                holder.setTextColor(R.id.tv_bank_pay, Color.parseColor("#FF8103"))
                holder.setGone(R.id.ll_content, true)
            }
            "1" -> {
                holder.setTextColor(R.id.tv_bank_pay, Color.parseColor("#00A22C"))
                holder.setGone(R.id.ll_content, true)
            }
            "2" -> {
                // The note is written only in this branch, since ll_content stays gone for "0" and
                // "1".
                holder.setText(R.id.tv_logistics_order, item.note)
                holder.setTextColor(R.id.tv_bank_pay, Color.parseColor("#EB0000"))
                holder.setVisible(R.id.ll_content, true)
            }
        }
    }
}
