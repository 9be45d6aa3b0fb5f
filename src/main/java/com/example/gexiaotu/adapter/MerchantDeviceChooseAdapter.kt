/*
 * Binds unbound cabinets as selectable rows that reuse item_flash_sale_layout, showing a check
 * image for entries marked isAdd.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetMyUnboundCabinetBean

class MerchantDeviceChooseAdapter :
    BaseQuickAdapter<GetMyUnboundCabinetBean, BaseViewHolder>(R.layout.item_flash_sale_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetMyUnboundCabinetBean) {
        // Builds the label as number plus port count, for example cabNo "A1" with numberOf 4 gives
        // "A1  (4口)". The check image only mirrors isAdd; the adapter never changes isAdd.
        holder.setText(R.id.name_tv, item.cabNo + "  (" + item.numberOf + "口)")
            .setImageResource(R.id.selected_cb, if (item.isAdd) R.mipmap.car_check else R.mipmap.car_uncheck)

    }
}
