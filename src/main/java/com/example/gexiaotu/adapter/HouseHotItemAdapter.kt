/*
 * Binds a compact hot-house card: the title from the community name plus room number, one line
 * combining the room layout with the degree text, and the cover image through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HouseHotModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.example.gexiaotu.viewone.RadiuImageView

class HouseHotItemAdapter : BaseQuickAdapter<HouseHotModel, BaseViewHolder>(R.layout.house_hot_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HouseHotModel) {
        holder.setText(R.id.name, item.community_name + item.room_number)
        // The layout and degree are concatenated with no separator, for example "2室1厅1卫" followed
        // directly by the degree text.
        holder.setText(
            R.id.tv_price,
            item.rooms + "室" + item.living_rooms + "厅" + item.bathrooms + "卫" + item.degree
        )
        GlideUtils.loadImage(context,item.l_pic,holder.getView<RadiuImageView>(R.id.circle_image))
    }
}
