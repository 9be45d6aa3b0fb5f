/*
 * Binds cabinet records into device management rows showing number, model name, borrow and return
 * counts, and an online or offline status.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CabinetBean

/**
 * 设备管理
 */
class MerchantDeviceAdapter :
    BaseQuickAdapter<CabinetBean, BaseViewHolder>(R.layout.merchant_device_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: CabinetBean) {
        holder.setText(R.id.tvDeviceId, item.cabNo)
            .setText(R.id.tvDeviceSize, item.modelName)
            .setText(R.id.tvDeviceCount, item.num_borrow)
            .setText(R.id.tvDeviceReturnCount, item.num_return)
            .setText(R.id.tvDeviceStatus, if (item.state == "0") "在线" else "离线")
    }

}
