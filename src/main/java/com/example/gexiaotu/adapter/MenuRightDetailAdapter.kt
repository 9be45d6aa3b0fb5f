/*
 * Binds the product options of one menu group into rows with name, price, unit, image and two flag
 * labels. Tapping the cart icon and tapping the row report the option id through two separate
 * listener methods, which MenuRightAdapter relays outward. The listener may be null, in which case
 * taps do nothing.
 */
package com.example.gexiaotu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopMenuModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MenuRightDetailAdapter(private val data: MutableList<ShopMenuModel.LProdBean.OptionsBean>) :
    RecyclerView.Adapter<MenuRightDetailAdapter.ViewHolder>() {

    /**
     * Set by MenuRightAdapter right after construction. Until then clicks are ignored.
     */
    private var onButtonClickListener: OnButtonClickListener? = null

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_details_menu_right, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tv_goods_name = holder.itemView.findViewById<TextView>(R.id.tv_goods_name)
        val tv_price = holder.itemView.findViewById<TextView>(R.id.tv_price)
        val tv_unit = holder.itemView.findViewById<TextView>(R.id.tv_unit)
        val iv_goods = holder.itemView.findViewById<QMUIRadiusImageView>(R.id.iv_goods)
        val iv_add_shopping_cart = holder.itemView.findViewById<ImageView>(R.id.iv_add_shopping_cart)
        val cl_item = holder.itemView.findViewById<ConstraintLayout>(R.id.cl_item)
        val tv_desc = holder.itemView.findViewById<TextView>(R.id.tv_desc)
        val tv_delivery = holder.itemView.findViewById<TextView>(R.id.tv_delivery)




        // Values are shown as they arrive, for example l_danjia "12.5" with l_key "kg" shows
        // "12.5" and "/kg".
        tv_goods_name.text = data[position].l_name
        tv_price.text = data[position].l_danjia
        tv_unit.text = "/" + data[position].l_key

        // Loads through the app's GlideUtils helper with the row's own context.
        GlideUtils.loadImage(holder.itemView.context, data[position].l_pic1, iv_goods)


        // The lambda keeps the position from bind time and reads data at click time. The id is
        // passed as its string form.
        iv_add_shopping_cart.setOnClickListener {
            onButtonClickListener?.onButtonClick(data[position].id.toString())
        }

        // The whole row reports onIntentClick, separate from the cart icon's onButtonClick.
        cl_item.setOnClickListener {
            onButtonClickListener?.onIntentClick(data[position].id.toString())
        }

        // Shown only when is_exchange is exactly "1"; any other value hides it.
        tv_desc.visibility = if (data[position].is_exchange == "1") {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Delivery label follows the same rule as the exchange label: shown only for "1".
        tv_delivery.visibility = if (data[position].is_delivery == "1") {
            View.VISIBLE
        } else {
            View.GONE

        }


    }

    /**
     * Two events: onButtonClick for the cart icon and onIntentClick for the row body, both keyed
     * by the option id string.
     */
    interface OnButtonClickListener {
        fun onButtonClick(id: String)
        fun onIntentClick(id: String)
    }
}
