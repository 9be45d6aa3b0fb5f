package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HouseClassModel

/**
 * Shows each appliance option as a chip whose background, text colour and tick-or-cross icon all
 * follow isSelected.
 */
class HouseAppliancesAdapter : BaseQuickAdapter<HouseClassModel.InfoBean, BaseViewHolder>(R.layout.item_house_appliances),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HouseClassModel.InfoBean) {
        // All three visuals are set on every bind, so a recycled chip always matches its item.
        // Selected chips get the orange rounded background, white text and mini_gou; the others
        // get no fill, grey #CBCBCB text and mini_cha.
        holder.setText(R.id.tv_item_house_appliances,item.codeName)
            .setBackgroundResource(R.id.ll_item_house_appliances,if (item.isSelected)R.drawable.shape_solid_org_corner_35 else R.drawable.shape_solid_null)
            .setTextColor(R.id.tv_item_house_appliances,if (item.isSelected)Color.WHITE else Color.parseColor("#CBCBCB"))
            .setImageResource(R.id.iv_item_house_appliances,if (item.isSelected)R.mipmap.mini_gou else R.mipmap.mini_cha)
    }
}
