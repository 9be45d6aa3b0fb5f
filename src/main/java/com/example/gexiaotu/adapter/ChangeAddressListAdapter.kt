/*
 * Binds each address row. It draws the selected row from isCheck, with an orange border and check
 * icon, and the default address from u_fig.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.AddressModel

/**
 * Addresses to move an order to; the row whose isCheck is set is shown selected.
 */
class ChangeAddressListAdapter : BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.item_address_change) {
    override fun convert(holder: BaseViewHolder, item: AddressModel) {
        // Example: cityname A, u_dz_cut B and house_no 12 read "AB-12". The default icon shows
        // only when u_fig is "1", and isCheck picks both the orange border and the org_check icon.
        holder.setText(R.id.tv_name, item.u_name)
            .setText(R.id.tv_phone, item.u_sj)
            .setText(R.id.tv_address, "${item.cityname}${item.u_dz_cut}-${item.house_no}")
            .setGone(R.id.iv_default, "1" != item.u_fig)
            .setBackgroundResource(
                R.id.cl_item,
                if (item.isCheck) R.drawable.shape_stroke_org_corner_10 else R.drawable.shape_solid_white_corner_10
            )
            .setImageResource(R.id.iv_check, if (item.isCheck) R.mipmap.org_check else R.mipmap.check_unselect)
    }
}
