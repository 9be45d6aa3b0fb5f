/*
 * Binds left-menu entries so that the entry with isOpen true stands out with its icon shown,
 * orange text and a white background.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsMenuLeftModel

class MenuLeftItemAdapter :
    BaseQuickAdapter<PointsMenuLeftModel, BaseViewHolder>(R.layout.item_points_menu_left),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: PointsMenuLeftModel) {
        holder.setText(R.id.tv_name, item.codeName)
        // Closed entries hide the icon and use grey text on a light grey background. Both branches
        // are written on each bind, so recycled rows reset.
        holder.setGone(R.id.iv_icon, !item.isOpen)
            .setTextColor(R.id.tv_name, if (item.isOpen) Color.parseColor("#F18636") else Color.parseColor("#333333"))
            .setBackgroundColor(R.id.cl_item, if (item.isOpen) Color.parseColor("#ffffff") else Color.parseColor("#F6F6F6"))

    }

}
