/*
 * Binds each city name and marks the city whose isOpen is true with orange text and a visible
 * icon.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DialogAddressListModel

/**
 * Open cities; the current one (isOpen) is highlighted with the icon.
 */
class ChooseCityAdapter : BaseQuickAdapter<DialogAddressListModel, BaseViewHolder>(R.layout.choose_city_item) {
    override fun convert(holder: BaseViewHolder, item: DialogAddressListModel) {
        // Other cities get dark text, and setVisible hides their icon without freeing its space.
        holder.setText(R.id.tv_name, item.areaName)
            .setTextColor(R.id.tv_name, Color.parseColor(if (item.isOpen) "#F2761E" else "#333333"))
            .setVisible(R.id.iv_icon, item.isOpen)
    }
}
