/*
 * Renders payment-method rows with the method name, a remote icon loaded through GlideUtils, and a
 * checked or unchecked marker taken from item.isOpen. The host changes the selection by updating
 * isOpen and refreshing the row.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PayMannerModel
import com.example.gexiaotu.myUtils.GlideUtils

class PayAdapter: BaseQuickAdapter<PayMannerModel, BaseViewHolder>(R.layout.recharge_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PayMannerModel) {
        holder.setText(R.id.tv_name,item.codeName)
            .setImageResource(R.id.iv_show,if(item.isOpen) R.mipmap.pay_check else R.mipmap.pay_uncheck)
        GlideUtils.loadImage(holder.itemView.context,item.imgUrl,holder.getView(R.id.icon))
    }
}
