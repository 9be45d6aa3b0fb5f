/*
 * Lists CabinetBean rows with cabNo and modelName and hides the iv_db badge when equity_have is
 * "0". It uses the same item type as DxlCabinetsListAdapter but none of its type switching.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CabinetBean

class  DxlIssuedListAdapter : BaseQuickAdapter<CabinetBean, BaseViewHolder>(R.layout.dxl_issued_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CabinetBean) {
        holder.setText(R.id.tvDeviceId, item.cabNo)
            .setText(R.id.tvDeviceSize, item.modelName)
            .setGone(R.id.iv_db,item.equity_have == "0")
    }
}
