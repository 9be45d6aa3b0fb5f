/*
 * Binds each code plate's qrcode into tv_no of its own issued_item row; BaseQuickAdapter does the
 * inflating and recycling.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CodeBrandListModel

/**
 * Code plates chosen for issuing; iv_delete takes one out again.
 */
class IssuedAdapter : BaseQuickAdapter<CodeBrandListModel.InfoBean, BaseViewHolder>(R.layout.issued_item) {
    override fun convert(holder: BaseViewHolder, item: CodeBrandListModel.InfoBean) {
        // Set on every bind, so a recycled row never keeps an old number.
        holder.setText(R.id.tv_no, item.qrcode)
    }
}
