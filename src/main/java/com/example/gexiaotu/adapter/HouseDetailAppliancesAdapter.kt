/*
 * Read-only appliance list for a house detail page: selected items appear in dark #333333 text
 * with a black tick, and unselected ones in grey #CBCBCB with a cross.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HouseClassModel

class HouseDetailAppliancesAdapter : BaseQuickAdapter<HouseClassModel.InfoBean, BaseViewHolder>(R.layout.item_detail_house_appliances),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HouseClassModel.InfoBean) {
        // Colour and icon are both derived from the same isSelected flag, so the two always agree
        // on each row.
        holder.setText(R.id.tv_item_house_appliances,item.codeName)
            .setTextColor(R.id.tv_item_house_appliances,Color.parseColor(if(item.isSelected)"#333333" else "#CBCBCB"))
            .setImageResource(R.id.iv_item_house_appliances,if (item.isSelected)R.mipmap.mini_black_gou else R.mipmap.mini_cha)
    }
}
