/*
 * Renders code entries showing the qrcode and its subsidy rate with a percent sign appended, so
 * "0.6" is shown as "0.6%".
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CodeListModel

class CodeListAdapter : BaseQuickAdapter<CodeListModel, BaseViewHolder>(R.layout.code_list_item) , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CodeListModel) {
        // The default marker is hidden unless is_default is exactly the string "1".
        holder.
                setText(R.id.tv_code,item.qrcode).
            setText(R.id.tv_rate,item.subsidy_rate+"%").
                setGone(R.id.iv_default_code,item.is_default!="1")
    }


}
