/*
 * Outer adapter for the right side of a shop menu. Each product group row hosts its own nested
 * RecyclerView of options, driven by a MenuRightDetailAdapter. Button and item clicks from that
 * inner adapter are forwarded by id to the single listener set here, so a caller registers once
 * instead of per group.
 */
package com.example.gexiaotu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopMenuModel

class MenuRightAdapter(private val data: MutableList<ShopMenuModel.LProdBean>) :
    RecyclerView.Adapter<MenuRightAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_menu_right, parent, false)
        return ViewHolder(view)
    }

    interface OnButtonClickListener {
        fun onButtonClick(id: String)
        fun onIntentClick(id: String)
    }

    private var onButtonClickListener: OnButtonClickListener? = null

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        this.onButtonClickListener = onButtonClickListener
    }

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Copies the group's options into a new list, so the inner adapter never holds the model's
        // own list. A null options field yields an empty inner list.
        val rightData = mutableListOf<ShopMenuModel.LProdBean.OptionsBean>()
        val options = data[position].options
        options?.let { rightData.addAll(it) }

        // A new inner adapter and listener are built on every bind, so the nested list always
        // reflects the currently bound group.
        val adapter = MenuRightDetailAdapter(rightData)

        val rv_menu_right = holder.itemView.findViewById<RecyclerView>(R.id.rv_menu_right)
        val view_bottom = holder.itemView.findViewById<View>(R.id.view_bottom)
        // The layout manager is also replaced on every bind. The nested list always scrolls
        // vertically.
        rv_menu_right.layoutManager = LinearLayoutManager(holder.itemView.context)
        rv_menu_right.adapter = adapter
        // Relays both events unchanged. If no outer listener is set, the taps are dropped.
        adapter.setOnButtonClickListener(object : MenuRightDetailAdapter.OnButtonClickListener {
            override fun onButtonClick(id: String) {
                onButtonClickListener?.onButtonClick(id)
            }

            override fun onIntentClick(id: String) {
               onButtonClickListener?.onIntentClick(id)
            }

        })

        // Only the last group row shows the bottom spacer.
        view_bottom.visibility = if (position == data.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
