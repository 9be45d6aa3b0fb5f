/*
 * Binds unbound line records as selectable rows in the shared item_flash_sale_layout, with a check
 * image following isAdd.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetMyUnboundCipherLineBean

class MerchantLineChooseAdapter :
    BaseQuickAdapter<GetMyUnboundCipherLineBean, BaseViewHolder>(R.layout.item_flash_sale_layout), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetMyUnboundCipherLineBean) {
        // Shows l_no alone, unlike the cabinet chooser, which appends a count. The caller must
        // flip isAdd and rebind for the check image to change.
        holder.setText(R.id.name_tv, item.l_no)
            .setImageResource(R.id.selected_cb, if (item.isAdd) R.mipmap.car_check else R.mipmap.car_uncheck)

    }
}
