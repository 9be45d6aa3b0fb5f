package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.NoticeModel

class NoticeAdapter : BaseQuickAdapter<NoticeModel, BaseViewHolder>(R.layout.notice_list_item),LoadMoreModule {

    /**
     * "0" shows the unread dot (hidden once is_read is "1") and hides the arrow. Any other
     * value, including null, hides the dot and shows the arrow.
     */
    private var type:String?=null
    fun setType(type: String?) { this.type = type }

    override fun convert(holder: BaseViewHolder, item: NoticeModel) {
        // tv_time shows describe, and the creation date goes to tv_time_top.
        holder.setText(R.id.tv_title,item.title)
            .setText(R.id.tv_time,item.describe)
            .setText(R.id.tv_time_top,item.createdate)
        if (type=="0"){
            holder.setGone(R.id.view_oval,item.is_read=="1")
            holder.setGone(R.id.iv_more,true)
        }else{
            holder.setGone(R.id.view_oval,true)
            holder.setVisible(R.id.iv_more,true)
        }
    }
}
