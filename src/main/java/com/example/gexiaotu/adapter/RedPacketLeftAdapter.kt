/*
 * Binds red packets in the left list with amount, share progress and date. typeID picks the type
 * icon, and robFlag sets the text, colour and background of the share tip.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.RedPacketListModel

class RedPacketLeftAdapter :
    BaseQuickAdapter<RedPacketListModel, BaseViewHolder>(R.layout.red_packet_left_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RedPacketListModel) {
        holder.setText(R.id.tv_red_packet_amount, item.amount)
            .setText(R.id.tv_red_packet_share_count, item.progress)
            .setText(R.id.tv_red_packet_date, item.createTime)

        // Only typeID "1", "2" and "3" set an icon; any other value leaves the image that the
        // recycled view showed last.
        when (item.typeID) {
            "1" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_1)
            "2" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_2)
            "3" -> holder.setImageResource(R.id.iv_red_packet_type, R.mipmap.red_packet_type_icon_3)
        }

        // robFlag selects one of three button looks, and any value other than "0", "1" or "2"
        // leaves the previous row's text, colour and background in place.
        when (item.robFlag) {
            "0" -> {
                // "0" is the only state with white text on a solid red-packet shape, labelled 转发.
                holder.setTextColor(R.id.tv_red_packet_share_tips, Color.WHITE)
                    .setText(R.id.tv_red_packet_share_tips, "转发")
                    .setBackgroundResource(
                        R.id.tv_red_packet_share_tips,
                        R.drawable.shape_solid_btn_red_packet_corner_5
                    )
            }
            "1" -> {
                // "1" shows 已失效 in gray text on a solid gray shape.
                holder.setTextColor(R.id.tv_red_packet_share_tips, Color.parseColor("#606060"))
                    .setText(R.id.tv_red_packet_share_tips, "已失效")
                    .setBackgroundResource(
                        R.id.tv_red_packet_share_tips,
                        R.drawable.shape_solid_btn_gray_packet_corner_5
                    )
            }
            "2" -> {
                // "2" shows 已领完 in red text on an outlined shape rather than a filled one.
                holder.setTextColor(R.id.tv_red_packet_share_tips, Color.parseColor("#E9484E"))
                    .setText(R.id.tv_red_packet_share_tips, "已领完")
                    .setBackgroundResource(
                        R.id.tv_red_packet_share_tips,
                        R.drawable.shape_stroke_btn_red_packet_corner_5
                    )
            }
        }
    }
}
