/*
 * Fills one merchant_line_item row per CipherLineBean, writing its l_no into tvLineId;
 * BaseQuickAdapter handles inflation and recycling.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CipherLineBean

/**
 * The charging cables bound to a merchant, by number.
 */
class MerchantLineAdapter : BaseQuickAdapter<CipherLineBean, BaseViewHolder>(R.layout.merchant_line_item) {
    override fun convert(holder: BaseViewHolder, item: CipherLineBean) {
        // Runs on every bind, so a recycled row shows the new number.
        holder.setText(R.id.tvLineId, item.l_no)
    }
}
