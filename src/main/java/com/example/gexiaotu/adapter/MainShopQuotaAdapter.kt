/*
 * Binds one voucher per row using one of two containers, chosen by is_draw. When is_draw is "1",
 * the row shows the amount with the limit text; otherwise it shows the amount alone. When dis_type
 * is "1", the amount is shown as money, and any other value shows it as a discount.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainShopDetailModel

class MainShopQuotaAdapter : BaseQuickAdapter<MainShopDetailModel.LVoucherBean, BaseViewHolder>(R.layout.main_shop_quota_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MainShopDetailModel.LVoucherBean) {
        // One container is shown and the other is hidden on every bind, so a reused row never
        // shows both.
        if (item.is_draw == "1") {
            holder.setVisible(R.id.cl_quota_item,true).setGone(R.id.cl_quota_item2,true)
            if (item.dis_type == "1") {
                // For example, amount 10 gives "￥10 " followed by the limit. A discount of 8 gives
                // "8折" followed by the limit.
                holder.setText(R.id.tv_quota,"￥${item.v_amount} ${item.v_limit}")
            } else {
                holder.setText(R.id.tv_quota,"${item.v_amount}折${item.v_limit}")
            }
        } else {
            holder.setGone(R.id.cl_quota_item,true).setVisible(R.id.cl_quota_item2,true)
            if (item.dis_type == "1") {
                holder.setText(R.id.tv_quota2,"${item.v_amount}元")
            } else {
                holder.setText(R.id.tv_quota2,"${item.v_amount}折")
            }
        }
    }

}
