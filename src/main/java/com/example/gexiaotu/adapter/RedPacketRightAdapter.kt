/*
 * Binds red packets in the right list with amount, packet name, the date followed by 领取, and a
 * type icon chosen by typeID.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RedPacketListModel

class RedPacketRightAdapter :
    BaseQuickAdapter<RedPacketListModel, BaseViewHolder>(R.layout.red_packet_right_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: RedPacketListModel) {
        holder.setText(R.id.tv_red_packet_amount, item.amount)
            .setText(R.id.tv_red_packet_name, item.r_name)
            .setText(R.id.tv_red_packet_date, item.createTime + "领取")
        // Uses the same typeID-to-icon mapping as RedPacketLeftAdapter. Values outside "1" to "3"
        // leave the icon from the recycled view.
        when (item.typeID) {
            "1" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_1)
            "2" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_2)
            "3" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_3)
        }
    }
}
