/*
 * Binds WithdrawalRecordModel rows: start date, title, requested amount and the actually received
 * amount shown as "实际到账￥…元". The o_zt code picks a status image, and only code "2" shows
 * ll_content with pi_reason.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.WithdrawalRecordModel

class WithdrawalRecordAdapter : BaseQuickAdapter<WithdrawalRecordModel, BaseViewHolder>(R.layout.withdrawal_record_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: WithdrawalRecordModel) {
        holder.setText(R.id.tv_time, item.start_date)
            .setText(R.id.tv_name, item.title)
            .setText(R.id.tv_bank_pay, "￥${item.amount}")
            .setText(R.id.tv_real_money, "实际到账￥${item.bank_pay}元")
        // Every branch sets both iv_type and ll_content, so recycled rows take the right state.
        // Any other o_zt leaves them as last bound.
        when (item.o_zt) {
            "0" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.withdrawal_type_2)
                holder.setGone(R.id.ll_content, true)
            }
            "1" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.withdrawal_type_1)
                holder.setGone(R.id.ll_content, true)
            }
            "2" -> {
                // The reason text is filled only when its container is about to be shown.
                holder.setText(R.id.tv_logistics_order, item.pi_reason)
                holder.setImageResource(R.id.iv_type, R.mipmap.withdrawal_type_3)
                holder.setVisible(R.id.ll_content, true)
            }
        }
    }
}
