/*
 * Binds order rows to the main_task_detail_item layout: four text fields get fixed label prefixes
 * and nine image slots show a progress track driven by pross_num. BaseQuickAdapter calls convert
 * once per bound row, so every image is set on each bind and a recycled row never keeps an earlier
 * row's state.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserMainTaskModel

class MainTaskDetailAdapter :
    BaseQuickAdapter<UserMainTaskModel, BaseViewHolder>(R.layout.main_task_detail_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: UserMainTaskModel) {
        holder.setText(R.id.tv_name, item.shop_name)
            .setText(R.id.tv_no, "订单号：" + item.o_dh)
            .setText(R.id.tv_time, "下单时间：" + item.create_time)
            .setText(R.id.tv_pay_amount, "￥" + item.pay_amount)
            .setText(R.id.tv_subsidy_amount, "￥" + item.subsidy_amount)
        // The !! makes a null pross_num throw here, before any image is set.
        val pross_num = item.pross_num!!.toInt()

        // The first slot swaps to red_type_2_big as soon as pross_num leaves 0; the last slot uses
        // red_type_2_big only when pross_num is exactly 9.
        holder.setImageResource(R.id.iv_1, if (pross_num == 0) R.mipmap.red_type_1_big else R.mipmap.red_type_2_big)
        // Slots 2 to 8 fill in order. For example, pross_num 3 gives slots 2 and 3 type_2_big,
        // slots 4 to 8 type_1_big, slot 1 red_type_2_big and slot 9 red_type_1_big.
        holder.setImageResource(R.id.iv_2, if (pross_num > 1) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_3, if (pross_num > 2) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_4, if (pross_num > 3) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_5, if (pross_num > 4) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_6, if (pross_num > 5) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_7, if (pross_num > 6) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_8, if (pross_num > 7) R.mipmap.type_2_big else R.mipmap.type_1_big)
        holder.setImageResource(R.id.iv_9, if (pross_num == 9) R.mipmap.red_type_2_big else R.mipmap.red_type_1_big)
    }
}
