/*
 * Binds order rows to the same main_task_detail_item layout as MainTaskDetailAdapter, filling only
 * the name, order number, time and the two amounts with their label prefixes.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserMainTaskModel

class MainTaskDetailLogsAdapter :
    BaseQuickAdapter<UserMainTaskModel, BaseViewHolder>(R.layout.main_task_detail_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserMainTaskModel) {
        // No image slot is set here, so the step images show whatever the layout itself declares.
        holder.setText(R.id.tv_name, item.shop_name)
            .setText(R.id.tv_no, "订单号：" + item.o_dh)
            .setText(R.id.tv_time, "下单时间：" + item.create_time)
            .setText(R.id.tv_pay_amount, "￥" + item.pay_amount)
            .setText(R.id.tv_subsidy_amount, "￥" + item.subsidy_amount)
    }
}
