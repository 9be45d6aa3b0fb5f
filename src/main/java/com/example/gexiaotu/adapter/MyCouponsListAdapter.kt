/*
 * Renders a coupon card whose wording and visible marks depend on dis_type.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MyCouponsListModel

class MyCouponsListAdapter :
    BaseQuickAdapter<MyCouponsListModel, BaseViewHolder>(R.layout.my_coupons_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MyCouponsListModel) {
        // dis_type "1" puts limit into a fixed threshold text, shows the first type label and
        // keeps tv_fh visible. Every other value shows highest as plain text with the second
        // label. tv_zhe shows only for "2", so any value other than "1" or "2" hides both marks.
        holder.setText(R.id.tv_money,item.amount)
            .setText(R.id.tv_need,if (item.dis_type == "1") "满${item.limit}可用" else item.highest.toString())
            .setText(R.id.tv_type,if (item.dis_type == "1") "满减券" else "折扣券")
            .setGone(R.id.tv_fh,item.dis_type != "1")
            .setGone(R.id.tv_zhe,item.dis_type != "2")
        // The remaining fields are copied as given, with use_show placed after a fixed range
        // label.
        holder.setText(R.id.tv_name,item.v_name)
        .setText(R.id.tv_num,item.shop_name)
            .setText(R.id.tv_time,item.end_time)
            .setText(R.id.tv_fw,"使用范围：${item.use_show}")
    }
}
