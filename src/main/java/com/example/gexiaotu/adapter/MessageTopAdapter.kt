/*
 * Shows each GetBankDictBean as a label whose look follows its isOpen flag.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetBankDictBean

class MessageTopAdapter :
    BaseQuickAdapter<GetBankDictBean, BaseViewHolder>(R.layout.message_top_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetBankDictBean) {
        // When isOpen is true the label gets white text on shape_solid_org_corner_5, otherwise
        // #999999 text on shape_solid_f7_corner_5. Both color and background are set on every
        // bind, so a recycled row never keeps the look of the other state.
        holder.setText(R.id.tv,item.codeName)
            .setTextColor(R.id.tv,Color.parseColor(if (item.isOpen) "#ffffff" else "#999999"))
            .setBackgroundResource(R.id.tv,if (item.isOpen) R.drawable.shape_solid_org_corner_5 else R.drawable.shape_solid_f7_corner_5)
    }
}
