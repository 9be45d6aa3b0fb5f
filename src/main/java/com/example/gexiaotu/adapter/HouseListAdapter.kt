/*
 * Lists the user's own houses with the same title, room layout, area and image fields as the other
 * house rows. It also labels each row's tv_up button from an adapter-wide status held in o_zt,
 * which the owner sets through setO_zt.
 */
package com.example.gexiaotu.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MineHouseModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class HouseListAdapter : BaseQuickAdapter<MineHouseModel, BaseViewHolder>(R.layout.house_list_item), LoadMoreModule {
    /**
     * Shared by every row, and read only in convert, so rows already on screen keep their old
     * label until they are rebound.
     */
    private var o_zt:String? = null
    fun setO_zt(o_zt: String?) { this.o_zt = o_zt }

    override fun convert(holder: BaseViewHolder, item: MineHouseModel) {
        holder.setText(R.id.tv_product_name, item.community_name + item.room_number)
            .setText(R.id.tv_specification, item.floors + "层楼")
            .setText(R.id.tv_direction, item.orientation)
            .setText(R.id.tv_decorate, item.degree)
            .setText(R.id.tv_selling_price, item.rental_price)
            .setText(R.id.tv_rooms, item.rooms + "室" + item.living_rooms + "厅" + item.bathrooms + "卫")
            .setText(R.id.tv_area, item.area + "㎡")
        // The cover image comes from l_pic and is loaded by Glide into the rounded image view.
        Glide.with(context).load(item.l_pic)
            .into(holder.getView<QMUIRadiusImageView>(R.id.iv_product))
        // For "1" the button reads "下架" and for "2" it reads "上架"; any other value, including
        // null, leaves tv_up with whatever text the layout or a recycled row already had.
        if (o_zt == "1") {
            holder.setText(R.id.tv_up,"下架")
        } else if (o_zt == "2") {
            holder.setText(R.id.tv_up,"上架")
        }
    }
}
