/*
 * Binds one house listing per row of a load-more list. It fills the text views from the model's
 * fields and loads the listing picture with Glide. The base adapter calls convert for each
 * position it shows, so nothing is kept from one row to the next.
 */
package com.example.gexiaotu.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MineHouseModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2

class MainHouseListAdapter : BaseQuickAdapter<MineHouseModel, BaseViewHolder>(R.layout.main_house_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MineHouseModel) {
        // Community name and room number are joined with no separator. The templates add fixed
        // suffixes: floors 5 gives "5层楼", and rooms 3, 2 and 1 give "3室2厅1卫".
        holder.setText(R.id.tv_product_name, item.community_name + item.room_number)
            .setText(R.id.tv_specification, "${item.floors}层楼")
            .setText(R.id.tv_direction, item.orientation)
            .setText(R.id.tv_decorate, item.degree)
            .setText(R.id.tv_selling_price, item.rental_price)
            .setText(
                R.id.tv_rooms,
                "${item.rooms}室${item.living_rooms}厅${item.bathrooms}卫"
            )
            .setText(R.id.tv_area, "${item.area}㎡")
        // The Glide request is tied to the adapter's context and targets this row's image view.
        Glide.with(context).load(item.l_pic).into(holder.getView<QMUIRadiusImageView2>(R.id.iv_product))
    }

}
