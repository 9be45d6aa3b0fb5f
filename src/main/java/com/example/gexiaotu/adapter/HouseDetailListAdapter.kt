/*
 * Binds a rental listing row from a LeaseListBean. The title is the community name joined to the
 * room number, followed by the floor ("层楼"), orientation, decoration and price texts, a room
 * layout built as rooms "室", living rooms "厅" and bathrooms "卫", and the area with "㎡".
 */
package com.example.gexiaotu.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HouseDetailModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class HouseDetailListAdapter : BaseQuickAdapter<HouseDetailModel.LeaseListBean, BaseViewHolder>(R.layout.main_house_list_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HouseDetailModel.LeaseListBean) {
        holder.setText(R.id.tv_product_name, item.community_name + item.room_number)
            .setText(R.id.tv_specification, item.floors + "层楼")
            .setText(R.id.tv_direction, item.str_orientation)
            .setText(R.id.tv_decorate, item.str_degree_decoration)
            .setText(R.id.tv_selling_price, item.rental_price)
            .setText(R.id.tv_rooms, item.rooms + "室" + item.living_rooms + "厅" + item.bathrooms + "卫")
            .setText(R.id.tv_area, item.area + "㎡")
        // The cover image comes from l_pic1 and is loaded with Glide into the rounded image view.
        Glide.with(context).load(item.l_pic1)
            .into(holder.getView<QMUIRadiusImageView2>(R.id.iv_product))
    }
}
