/*
 * Fills one delivery_voucher_list_item row per voucher with its source, product name, price and
 * order id, plus a time whose label depends on flag_used. It also loads the product image through
 * GlideUtils into iv_product. The adapter keeps no state beyond its list, and paging comes from
 * LoadMoreModule.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DeliveryVoucherModel
import com.example.gexiaotu.myUtils.GlideUtils

class DeliveryVoucherListAdapter : BaseQuickAdapter<DeliveryVoucherModel, BaseViewHolder>(R.layout.delivery_voucher_list_item),
    LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: DeliveryVoucherModel) {
            holder.setText(R.id.tv_from,item.source_note)
                .setText(R.id.tv_name,item.prod_name)
                .setText(R.id.tv_time_title,if(item.flag_used == "0") "获得时间" else "使用时间")
                .setText(R.id.tv_time,if(item.flag_used == "0") item.create_time else item.used_time)
                .setText(R.id.tv_price,"¥"+item.prod_mxmony)
                .setText(R.id.tv_order_id,item.o_dh)
            var productUrl = item.prod_pic
            GlideUtils.loadImage(holder.itemView.context,productUrl,holder.getView(R.id.iv_product))
        }
}
