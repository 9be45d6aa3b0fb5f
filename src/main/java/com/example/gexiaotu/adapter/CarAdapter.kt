/*
 * Binds each shop row of the cart and builds a nested OrderAdapter for its products, whose check,
 * minus and plus taps are handled inside the shop's convert. Check taps change the item flags in
 * place and redraw the shop row. Count changes are not applied here; they are only reported to
 * EditChange.
 */
package com.example.gexiaotu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.PointsCarModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Points-mall cart: one row per shop (check box iv_car_check, name) with its products below.
 * A product's check (iv_type) and its -/+ buttons are handled here: ticking reports moneyChange
 * (and the shop is ticked when all its products are), -/+ report numChange(cart_id, new count,
 * product position, shop position). The count never goes below 1.
 */
class CarAdapter : BaseQuickAdapter<PointsCarModel.LShopBean, BaseViewHolder>(R.layout.car_list_item) {
    /**
     * Set by the screen; while it is null, check taps still flip the flags but nothing is
     * reported.
     */
    private var editChange: EditChange? = null

    fun setEditChange(editChange: EditChange) {
        this.editChange = editChange
    }

    override fun convert(holder: BaseViewHolder, item: PointsCarModel.LShopBean) {
        holder.setText(R.id.tv_shop_name, item.shop_name)
            .setImageResource(R.id.iv_car_check, if (item.check) R.mipmap.car_check else R.mipmap.car_uncheck)
        // Header rows are subtracted so that shopPosition is the shop's index in the data list.
        val shopPosition = holder.layoutPosition - headerLayoutCount
        // A new inner adapter and click listener are made on every bind, each closing over this
        // shop's item.
        val orderAdapter = OrderAdapter()
        orderAdapter.addChildClickViewIds(R.id.iv_type, R.id.tv_item_sub, R.id.tv_item_plus)
        orderAdapter.setOnItemChildClickListener { _, view, position ->
            val order = item.l_order[position]
            // A prod_numb that is not a whole number counts as 1, so minus does nothing and plus
            // asks for 2.
            val number = order.prod_numb.toIntOrNull() ?: 1
            when (view.id) {
                R.id.iv_type -> {
                    order.check = !order.check
                    // The shop is ticked only when all its products are; unticking one product
                    // unticks the shop.
                    item.check = item.l_order.all { it.check }
                    // Redrawing the shop row rebinds it, which rebuilds the product list with the
                    // new checks.
                    notifyItemChanged(holder.layoutPosition)
                    editChange?.moneyChange()
                }
                // Example: a count of 3 reports 2, and a count of 1 reports nothing. Plus has no
                // upper bound here.
                R.id.tv_item_sub -> if (number > 1) editChange?.numChange(order.cart_id, number - 1, position, shopPosition)
                R.id.tv_item_plus -> editChange?.numChange(order.cart_id, number + 1, position, shopPosition)
            }
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_car_list)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = orderAdapter
        orderAdapter.setList(item.l_order)
    }

    private class OrderAdapter :
        BaseQuickAdapter<PointsCarModel.LShopBean.LOrderBean, BaseViewHolder>(R.layout.shopcar_name_item) {
        override fun convert(holder: BaseViewHolder, item: PointsCarModel.LShopBean.LOrderBean) {
            holder.setText(R.id.tv_product_name, item.prod_name)
                .setText(R.id.tv_desc, item.gg_name)
                .setText(R.id.tv_price, DeviceUtils.getString3(item.prod_mony, item.prod_jf))
                .setText(R.id.tv_y_price, "￥${item.prod_yj}")
                .setText(R.id.tv_edit_num, item.prod_numb)
                .setImageResource(R.id.iv_type, if (item.check) R.mipmap.car_check else R.mipmap.car_uncheck)
            GlideUtils.loadImage(context, item.prod_pic, holder.getView(R.id.iv_product))
        }
    }

    interface EditChange {
        /** s: cart_id, number: the new count, p1: product position, p2: shop position */
        fun numChange(s: String, number: Int, p1: Int, p2: Int)

        fun moneyChange()
    }
}
