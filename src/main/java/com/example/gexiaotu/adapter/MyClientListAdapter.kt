/*
 * Binds each client row. The name, phone, team size and join time are shown as text, the head
 * image is loaded through GlideUtils.loadImage, and a level badge is picked from u_level.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ClientListModel
import com.example.gexiaotu.myUtils.GlideUtils

class MyClientListAdapter :
    BaseQuickAdapter<ClientListModel, BaseViewHolder>(R.layout.client_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ClientListModel) {
        holder.setText(R.id.tv_name,item.u_name)
            .setText(R.id.tv_phone,item.u_sj)
            .setText(R.id.tv_team_number,"团队人数："+item.team_count)
            .setText(R.id.tv_time,"加入时间："+item.creat_time)
        GlideUtils.loadImage(context, item.u_headimgurl, holder.getView(R.id.iv_avatar))
        // Values "1" to "5" map to level_1 to level_5. Every other value, including null, sets the
        // shape_solid_null drawable, which also replaces a badge left over from a recycled row.
        when (item.u_level) {
            "1" -> {
                holder.setImageResource(R.id.iv_level, R.mipmap.level_1)
            }
            "2" -> {
                holder.setImageResource(R.id.iv_level, R.mipmap.level_2)
            }
            "3" -> {
                holder.setImageResource(R.id.iv_level, R.mipmap.level_3)
            }
            "4" -> {
                holder.setImageResource(R.id.iv_level, R.mipmap.level_4)
            }
            "5" -> {
                holder.setImageResource(R.id.iv_level, R.mipmap.level_5)
            }
            else -> {
                holder.setImageResource(R.id.iv_level, R.drawable.shape_solid_null)
            }
        }
    }
}
