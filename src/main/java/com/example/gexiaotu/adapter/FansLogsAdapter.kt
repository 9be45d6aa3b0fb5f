/*
 * Binds each FansLogsModel.InfoBean, a type nested in FansLogsModel, into a fans_logs_item row.
 * LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.FansLogsModel

class FansLogsAdapter : BaseQuickAdapter<FansLogsModel.InfoBean, BaseViewHolder>(R.layout.fans_logs_item),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FansLogsModel.InfoBean) {
        // The order time, note and total amount go straight into three text views without
        // formatting.
        holder.setText(R.id.tv_time, item.order_time).setText(R.id.tv_name, item.note)
            .setText(R.id.tv_bank_pay, item.total_amount)
    }


}
