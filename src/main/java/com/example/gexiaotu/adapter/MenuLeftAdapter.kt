/*
 * Plain RecyclerView adapter for the left category column of a shop menu. Each row is a CheckBox
 * whose checked state comes from currentPosition. Taps are only reported through Callback. The
 * adapter never changes currentPosition itself, so the receiver must set it and refresh the rows
 * for the checked state to move.
 */
package com.example.gexiaotu.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopMenuModel

class MenuLeftAdapter(private val data: MutableList<ShopMenuModel.LCateBean>) :
    RecyclerView.Adapter<MenuLeftAdapter.ViewHolder>() {

    /**
     * Index of the checked row. The default 0 checks the first category until the caller changes
     * it.
     */
    var currentPosition: Int = 0

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_shop_details_menu_left, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cb_name = holder.itemView.findViewById<CheckBox>(R.id.cb_name)
        val view_bottom = holder.itemView.findViewById<View>(R.id.view_bottom)
        // Set on every bind so recycled rows drop an old checked state.
        cb_name.isChecked = position == currentPosition
        cb_name.text = data[position].codeName
        // Reports the bind-time position. Nothing happens when no callback is set.
        cb_name.setOnClickListener {
            mCallBack?.onClickItem(position)
        }
        // Only the last row shows the bottom spacer, for example row 4 of 5 items.
        view_bottom.visibility = if (position == data.size - 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    interface Callback {
        fun onClickItem(position: Int)
    }

    private var mCallBack: Callback? = null

    fun setCallback(callback: Callback) {
        mCallBack = callback
    }
}
