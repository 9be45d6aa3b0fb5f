/*
 * Renders cabinet rows whose layout switches with the adapter-wide type set through setType. The
 * online text, the iv_db badge and the add icon come from each CabinetBean.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CabinetBean

class DxlCabinetsListAdapter : BaseQuickAdapter<CabinetBean, BaseViewHolder>(R.layout.dxl_cabinets_list_item),
    LoadMoreModule {
    private var type:String? = null //类型0-商铺 ，1-智能柜
    fun setType(type: String?) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: CabinetBean) {
        // state "0" shows the online text and colour, and anything else the offline pair. With
        // type "1" the shop-name block and arrow are gone and status_img shows; with "0" it is the
        // reverse, and null shows all three. isAdd picks sub_add over add_img.
        holder.setText(R.id.tvDeviceId, item.cabNo)
            .setText(R.id.tvShopName, item.shop_name)
            .setText(R.id.tvDeviceSize, if (item.state =="0")"在线"else "离线")
            .setTextColor(R.id.tvDeviceSize, Color.parseColor(if (item.state =="0")"#55B558"else "#929292"))
            .setGone(R.id.iv_db,item.equity_have == "0")
            .setGone(R.id.layoutShopName,type == "1" )
            .setGone(R.id.arrow_img, type == "1")
            .setGone(R.id.status_img, type =="0")
            .setImageResource(R.id.status_img, if (item.isAdd) R.mipmap.sub_add else R.mipmap.add_img)


    }
}
