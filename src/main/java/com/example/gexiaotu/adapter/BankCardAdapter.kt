package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BankCardModel

/**
 * The shop's payout bank cards. type is the shop's flag_leader: only a leader ("1") gets the
 * edit button tv_bind_card.
 */
class BankCardAdapter : BaseQuickAdapter<BankCardModel, BaseViewHolder>(R.layout.bank_card_item) {
    private var type: String? = null

    fun setType(type: String?) {
        this.type = type
    }

    override fun convert(holder: BaseViewHolder, item: BankCardModel) {
        holder.setText(R.id.tv_bank_name, item.bankName)
            .setText(R.id.tv_bank_no, item.bankNo)
            .setText(R.id.tv_name, item.realName)
            .setGone(R.id.tv_bind_card, type != "1")
    }
}
