/*
 * Binds one dividends_list_item row per DividendsModel, showing a labelled order number, a
 * labelled creation time and three unformatted values. A status block follows, and task_zt decides
 * its text, its colour, the iv_type icon and whether iv_status shows.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DividendsModel

class DividendsAdapter : BaseQuickAdapter<DividendsModel, BaseViewHolder>(R.layout.dividends_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DividendsModel) {
        holder.setText(R.id.tv_no,"订单号：" + item.o_dh)
            .setText(R.id.tv_jf,item.total_money)
            .setText(R.id.tv_cs,item.send_count)
            .setText(R.id.tv_fh,item.send_money)
            .setText(R.id.tv_order_money,"创建时间：" + item.create_time)
        // Only "0" counts as in progress; every other value, null included, takes the completed
        // branch, which makes iv_status visible. Both branches set all four views because rows are
        // recycled.
        if(item.task_zt == "0"){
            holder.setText(R.id.tv_type,"进行中")
            holder.setTextColor(R.id.tv_type,Color.parseColor("#FB781D"))
            holder.setImageResource(R.id.iv_type,R.mipmap.fire_icon)
            holder.setGone(R.id.iv_status,true)
        }else{
            holder.setText(R.id.tv_type,"已完成")
            holder.setTextColor(R.id.tv_type,Color.parseColor("#999999"))
            holder.setImageResource(R.id.iv_type,R.mipmap.gray_fire)
            holder.setVisible(R.id.iv_status,true)
        }

    }
}
