package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.AddressModel

/**
 * Saved delivery addresses with edit (iv_edit) and delete (tv_delete); the default one carries the
 * default badge.
 */
class AddressListAdapter : BaseQuickAdapter<AddressModel, BaseViewHolder>(R.layout.address_list_item) {
    override fun convert(holder: BaseViewHolder, item: AddressModel) {
        holder.setText(R.id.tv_name, item.u_name)
            .setText(R.id.tv_phone, item.u_sj)
            .setText(R.id.tv_address, "${item.cityname}${item.u_dz_cut}-${item.house_no}")
            .setGone(R.id.tv_default, "1" != item.u_fig)
    }
}
