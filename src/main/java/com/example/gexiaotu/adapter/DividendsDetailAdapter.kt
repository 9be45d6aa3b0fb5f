/*
 * Maps each DividendsDetailModel onto the shared balance_detail_item layout. It writes createtime,
 * type_name and amount straight into three text views, with no formatting or prefixes, and
 * LoadMoreModule supports appending further pages of detail rows.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DividendsDetailModel

class DividendsDetailAdapter : BaseQuickAdapter<DividendsDetailModel, BaseViewHolder>(R.layout.balance_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DividendsDetailModel) {
        holder.setText(R.id.tv_time,item.createtime)
            .setText(R.id.tv_name,item.type_name)
            .setText(R.id.tv_bank_pay,item.amount)
    }
}
