/*
 * Binds each bank's codeName and its pic1 logo to a list row.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetBankDictBean
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Banks to pick from: logo (pic1) and name (codeName).
 */
class BankNameListAdapter : BaseQuickAdapter<GetBankDictBean?, BaseViewHolder>(R.layout.item_bank_list1) {
    /**
     * Items may be null; in that case a null name and a null image address are passed on.
     */
    override fun convert(holder: BaseViewHolder, item: GetBankDictBean?) {
        holder.setText(R.id.bank_name_tv, item?.codeName)
        GlideUtils.loadImage(context, item?.pic1, holder.getView(R.id.bank_img))
    }
}
