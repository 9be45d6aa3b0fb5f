/*
 * Binds plain strings as choice chips and highlights the one whose layout position matches the
 * stored setPosition.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R

class MenuRightItemAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_points_menu_right),
    LoadMoreModule {
     /**
      * Held as a string. Empty means no chip is highlighted.
      */
     private var setPosition: String = ""
     /**
      * Only stores the value. The caller must refresh rows for the highlight to change.
      */
     fun setSetPosition(setPosition: String) { this.setPosition = setPosition }
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item, item)

        if (setPosition.isNotEmpty()) {
            // setPosition is parsed with toInt on each bind and compared with layoutPosition. For
            // example, "2" highlights the third row, and every other row gets the grey style.
            holder.setTextColor(R.id.tv_item,
                if (setPosition.toInt() == holder.layoutPosition) Color.parseColor("#FE8450") else Color.parseColor("#9A9A9A")
            ).setBackgroundResource(
                R.id.tv_item,
                if (setPosition.toInt() == holder.layoutPosition) R.drawable.shape_solid_e3_corner_15 else R.drawable.shape_solid_f4_corner_15
            )

        } else {
            // With no selection, every chip gets the grey text and light background.
            holder.setTextColor(R.id.tv_item, Color.parseColor("#9A9A9A"))
                .setBackgroundResource(
                    R.id.tv_item,
                    R.drawable.shape_solid_f4_corner_15
                )
        }
    }
}
