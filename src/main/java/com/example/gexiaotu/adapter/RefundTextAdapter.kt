/*
 * Binds refund problem entries as title and content pairs, one LProblemBean per row, with no other
 * state or logic.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RefundDetailModel

class RefundTextAdapter : BaseQuickAdapter<RefundDetailModel.LProblemBean, BaseViewHolder>(
    R.layout.item_refund_text
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RefundDetailModel.LProblemBean) {
        holder.setText(R.id.tv_item_name,item.title)
            .setText(R.id.tv_item_content,item.content)
    }
}
