/*
 * Renders one card per membership level, where the card at adapter position p stands for level p +
 * 1. A level string set from outside is compared with that number to choose the locked, current or
 * passed texts. The same comparison decides whether the progress block or an empty message shows.
 * Position alone picks the backgrounds and text colors from a fixed table.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.BusinessCenterModel
import com.example.gexiaotu.myUtils.GlideUtils

class PicAdapter: BaseQuickAdapter<BusinessCenterModel, BaseViewHolder>(R.layout.item_image2),
    LoadMoreModule {
    private var level: String? = null
    fun setLevel(level: String?) { this.level = level }
    override fun convert(holder: BaseViewHolder, item: BusinessCenterModel) {
        holder.setText(R.id.tv_level_name, item.dj_name)
            .setText(R.id.tv_1, "${item.ck_progress}/${item.ck_target}")
            .setGone(R.id.ll_mid_next, item.ck_target_team == "0")
            .setText(R.id.tv_2, "${item.ck_progress_team}/${item.ck_target_team}")
            .setText(R.id.tv_3, "${item.qua_tagert}月")
            .setText(R.id.tv_4, "${item.qua_progress}次")
        GlideUtils.loadImage(context, item.dj_logo, holder.getView(R.id.iv_level_icon))
        // A null or non-numeric level becomes 0, so every card then counts as not reached.
        val userLevel = level?.toIntOrNull() ?: 0
        // Example with level "3": positions 0 and 1 take the passed branch, position 2 is current,
        // and positions 3 and 4 are locked.
        if (userLevel < holder.layoutPosition + 1) {
            holder.setText(R.id.tv_empty, "未到达该级别，继续加油！")
                .setText(R.id.tv_type, "未解锁")
        } else if (userLevel == holder.layoutPosition + 1) {
            // Only the level-1 card gets this text; any other current card shows the progress
            // block below instead.
            if (userLevel == 1) {
                holder.setText(R.id.tv_empty, "暂无月度计划")
            }
            holder.setText(R.id.tv_type,"当前等级")
        } else if (userLevel > holder.layoutPosition + 1) {
            holder.setText(R.id.tv_empty, "已高于该级别，继续努力！")
                .setText(R.id.tv_type,"已解锁")
        }

        // Progress shows only on the current card when it is not the first one. Both branches set
        // both views so that recycled holders don't keep the other state.
        if (userLevel == holder.layoutPosition + 1 && holder.layoutPosition != 0) {
            holder.setGone(R.id.tv_empty, true)
                .setVisible(R.id.ll_mid, true)
        } else {
            holder.setGone(R.id.ll_mid, true)
                .setVisible(R.id.tv_empty, true)
        }
        // Position 0 lists three colors, so only tv_type, tv_level_name and tv_mid are recolored
        // there. Positions past 4 get no background and black for tv_type only.
        val (background1, background2, textColors) = when (holder.layoutPosition) {
            0 -> Triple(R.drawable.shape_solid_vip_item_corner, R.drawable.shape_solid_vip_item_top_corner, listOf("#292929", "#696969", "#242424"))
            1 -> Triple(R.drawable.shape_solid_vip_item_corner_2, R.drawable.shape_solid_vip_item_top_corner_2, listOf("#543500", "#997360", "#7D4F3D", "#7D4F3D", "#7D4F3D", "#7D4F3D", "#7D4F3D"))
            2 -> Triple(R.drawable.shape_solid_vip_item_corner_3, R.drawable.shape_solid_vip_item_top_corner_3, listOf("#6C79A3", "#4272EE", "#4272EE", "#4272EE", "#4272EE", "#4272EE", "#4272EE"))
            3 -> Triple(R.drawable.shape_solid_vip_item_corner_4, R.drawable.shape_solid_vip_item_top_corner_4, listOf("#7D5033", "#CEA343", "#CEA343", "#CEA343", "#CEA343", "#CEA343", "#CEA343"))
            4 -> Triple(R.drawable.shape_solid_vip_item_corner_5, R.drawable.shape_solid_vip_item_top_corner_5, listOf("#5721BF", "#5721BF", "#5721BF", "#5721BF", "#5721BF", "#5721BF", "#5721BF"))
            else -> Triple(0, 0, listOf("#000000"))
        }
        holder.setBackgroundResource(R.id.cl_bg, background1)
            .setBackgroundResource(R.id.tv_type, background2)
        val viewIds = listOf(
            R.id.tv_type, R.id.tv_level_name,  R.id.tv_mid,
            R.id.tv_1, R.id.tv_2, R.id.tv_3, R.id.tv_4
        )
        // Colors are paired with viewIds by index, so a color list may be shorter than viewIds but
        // not longer.
        textColors.forEachIndexed { index, color ->
            holder.setTextColor(viewIds[index], Color.parseColor(color))
        }
    }
}
