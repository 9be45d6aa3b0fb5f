/*
 * Draws a vertical list of WuliuBean.ListBean entries, each with its time and status text. The
 * row's adapter position picks the node icon, which of the two connector lines show, and the text
 * colours. The first row is highlighted, the last keeps only line1, and middle rows keep both
 * lines.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.WuliuBean

class WuliuAdapter :
    BaseQuickAdapter<WuliuBean.ListBean, BaseViewHolder>(R.layout.item_wuliu_layout),
    LoadMoreModule {


    override fun convert(holder: BaseViewHolder, item: WuliuBean.ListBean) {

        holder.setText(R.id.time_tv, item.time)
            .setText(R.id.info_tv, item.status)
        // The first-row check runs before the last-row check, so a one-item list gets first-row
        // styling and never last-row styling.
        if (holder.adapterPosition == 0) {
            // Only this row uses option_icon_s and its own status colour. Every other row uses
            // option_icon_n and the shared grey text colour.
            holder.setImageResource(R.id.option_icon_img, R.mipmap.option_icon_s)
            holder.setVisible(R.id.line2, true)
            holder.setGone(R.id.line1, true)
            holder.setTextColor(R.id.info_tv, Color.parseColor("#EB652A"))
            holder.setTextColor(R.id.time_tv, Color.parseColor("#999999"))
        } else if (holder.adapterPosition == (data.size - 1)) {
            holder.setImageResource(R.id.option_icon_img, R.mipmap.option_icon_n)
            // The last row hides line2 and keeps line1.
            holder.setGone(R.id.line2, true)
            holder.setVisible(R.id.line1, true)
            holder.setTextColor(R.id.info_tv, Color.parseColor("#999999"))
            holder.setTextColor(R.id.time_tv, Color.parseColor("#999999"))
        } else {
            // Middle rows show both lines. Every branch sets all five properties, so recycled
            // holders never keep another row's styling.
            holder.setImageResource(R.id.option_icon_img, R.mipmap.option_icon_n)
            holder.setVisible(R.id.line2, true)
            holder.setVisible(R.id.line1, true)
            holder.setTextColor(R.id.info_tv, Color.parseColor("#999999"))
            holder.setTextColor(R.id.time_tv, Color.parseColor("#999999"))
        }

    }

}
