/*
 * Binds the people who opened a red packet, showing time, name, amount and avatar. A lucky badge
 * marks the row whose luck_King is "1".
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RedPacketDetailModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class RedPacketDetailAdapter :
    BaseQuickAdapter<RedPacketDetailModel.DtItemBean, BaseViewHolder>(R.layout.red_packet_detail_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RedPacketDetailModel.DtItemBean) {
        holder
            .setText(R.id.tv_time,item.createTime)
            .setText(R.id.tv_name,item.u_name)
            .setText(R.id.tv_bank_pay,item.amount)
            .setGone(R.id.iv_lucky,item.luck_King!="1")
        Picasso.get().load(item.u_headimgurl)
            .into(holder.getView<QMUIRadiusImageView>(R.id.iv_avatar))
        // The divider is hidden only on the row whose layoutPosition equals data.size - 1. For
        // example, with 5 items the row at position 4 has no line.
        holder.setGone(R.id.view_line,holder.layoutPosition==data.size-1)

    }
}
