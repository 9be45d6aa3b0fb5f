/*
 * Renders area names for an address-picker dialog and marks every item whose isOpen is true with a
 * different text colour and a visible view_line.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DialogAddressListModel

class DialogAddressAdapter : BaseQuickAdapter<DialogAddressListModel, BaseViewHolder>(R.layout.dialog_address_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DialogAddressListModel) {
        holder.setText(R.id.tv_name, item.areaName)
        // Colour and line are both set on every bind, so a recycled row cannot keep the open
        // styling of an earlier item.
        holder.setTextColor(R.id.tv_name, Color.parseColor(if (item.isOpen) "#F2761E" else "#333333"))
        holder.setVisible(R.id.view_line, item.isOpen)
    }

}
