package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HouseClassModel

/**
 * Renders a selectable option chip; the label is codeName and the background switches between a
 * stroked and a solid rounded shape depending on isSelected.
 */
class HouseChooseAdapter : BaseQuickAdapter<HouseClassModel.InfoBean, BaseViewHolder>(R.layout.item_house_choose),
    LoadMoreModule {

    /**
     * The background is reassigned on every bind, so recycled chips never keep a previous item's
     * selection look.
     */
    override fun convert(holder: BaseViewHolder, item: HouseClassModel.InfoBean) {
        holder.setText(R.id.tv_item_house_appliances,item.codeName)
            .setBackgroundResource(R.id.ll_item_house_appliances,if (item.isSelected)R.drawable.shape_stroke_hc_corner_5 else R.drawable.shape_solid_hc_corner_5)
    }
}
