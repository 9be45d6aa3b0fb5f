/*
 * Binds machine rows with the snNo, have, power and fault texts. Whether the operation view shows
 * depends on the adapter-wide type, not on the item.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MachineBean

class DxlCabinetsDetailListAdapter : BaseQuickAdapter<MachineBean, BaseViewHolder>(R.layout.dxl_cabinets_detail_list_item),
    LoadMoreModule {
    /**
     * When this is "0", tvDeviceOperation is gone on every row, while null or any other value
     * shows it. Rows already bound keep their old state until they are rebound.
     */
    var type:String? = null
    override fun convert(holder: BaseViewHolder, item: MachineBean) {
        holder.setText(R.id.tvDeviceId, item.snNo)
            .setText(R.id.tvDeviceBattery, item.have)
            .setText(R.id.tvDeviceElectricity, item.power)
            .setText(R.id.tvDeviceFault, item.fault)
            .setGone(R.id.tvDeviceOperation,  type == "0")
    }
}
