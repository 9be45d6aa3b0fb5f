package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ApplyClerkModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * The conditions for becoming a salesman. complete "1" marks a met condition; tv_awaken_type
 * leads to where an open one is completed.
 */
class ClerkTaskAdapter : BaseQuickAdapter<ApplyClerkModel.SalesInfoBean, BaseViewHolder>(R.layout.clerk_task_item) {
    override fun convert(holder: BaseViewHolder, item: ApplyClerkModel.SalesInfoBean) {
        val done = item.complete == "1"
        holder.setText(R.id.tv_awaken_title, item.title)
            .setText(R.id.tv_awaken_num, item.note)
            .setText(R.id.tv_awaken_type, if (done) "已完成" else "去完成")
            .setVisible(R.id.iv_success, done)
            .setGone(R.id.view_line, holder.layoutPosition - headerLayoutCount == data.size - 1)
        GlideUtils.loadImage(context, item.imgUrl, holder.getView(R.id.iv_bot_1))
    }
}
