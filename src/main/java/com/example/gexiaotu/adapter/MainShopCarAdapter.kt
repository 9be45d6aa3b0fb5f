/*
 * Binds one cart entry per row. Each row gets a name, a price, a quantity with a "/unit" suffix,
 * two tag views shown only when their flag is "1", and the product picture loaded through Picasso.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopCarModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class MainShopCarAdapter : BaseQuickAdapter<ShopCarModel.LCartBean, BaseViewHolder>(R.layout.shop_car_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ShopCarModel.LCartBean) {
        holder.setText(R.id.tv_name, item.prod_name)
        holder.setText(R.id.tv_price, item.prod_mony)
        holder.setText(R.id.tv_num, item.prod_numb).setText(R.id.tv_unit, "/${item.l_key}")
        // Any value other than the string "1" hides the tag, including null. Both tags are set on
        // every bind, so a reused row does not keep the last item's visibility.
        holder.setGone(R.id.tv_desc, item.is_exchange != "1")
        holder.setGone(R.id.tv_delivery, item.is_delivery != "1")
        Picasso.get().load(item.prod_pic).into(holder.getView<QMUIRadiusImageView>(R.id.iv_avatar))
    }
}
