/*
 * Shows one settlement per row of a paged list: the period, the settled amount with a yuan sign,
 * and a status icon chosen by the o_zt code.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SettleListModel

class SettleListAdapter : BaseQuickAdapter<SettleListModel.LSettleBean, BaseViewHolder>(R.layout.settle_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SettleListModel.LSettleBean) {
        holder.setText(R.id.tv_time, item!!.period)
            .setText(R.id.tv_money, "￥" + item!!.settle_amount)
        // Only codes "0" to "3" map to an icon, giving settle_type_1 to settle_type_4. Any other
        // code, or null, sets nothing, so a recycled row keeps the icon from its previous item.
        when (item.o_zt) {
            "0" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.settle_type_1)
            }
            "1" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.settle_type_2)
            }
            "2" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.settle_type_3)
            }
            "3" -> {
                holder.setImageResource(R.id.iv_type, R.mipmap.settle_type_4)
            }
        }
    }


}
