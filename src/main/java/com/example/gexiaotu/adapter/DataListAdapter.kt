/*
 * Renders order entries showing the user's name and masked phone, order time, order number, total
 * paid and a status label taken from title. The avatar is loaded through GlideUtils.loadAvatar.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DataListModel
import com.example.gexiaotu.myUtils.GlideUtils

class DataListAdapter : BaseQuickAdapter<DataListModel, BaseViewHolder>(R.layout.data_list_item) ,LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: DataListModel) {
        holder.
        setText(R.id.tv_name,item.u_name+" "+item.hide_phone).
        setText(R.id.tv_start_time,"下单时间："+item.create_date).
        setText(R.id.tv_order_no,"下单编号："+item.o_dh).
        setText(R.id.tv_order_money,"￥"+item.total_pay)
        holder.setText(R.id.tv_type, item.title)
        val u_headimgurl = item.u_headimgurl
        val ivUrl: ImageView = holder.getView(R.id.iv_avatar)
        GlideUtils.loadAvatar(context, u_headimgurl, ivUrl)
        // o_zt picks the status label style. Any value other than "4" gets #F46031 text on the fe
        // background, and "4" gets grey text on the f5 background. Both branches set colour and
        // background, so recycled rows are always restyled.
        if (item.o_zt!="4"){
            holder.setTextColor(R.id.tv_type,Color.parseColor("#F46031")).
            setBackgroundResource(R.id.tv_type,R.drawable.shape_solid_fe_corner_5)
        }else{
            holder.setTextColor(R.id.tv_type,Color.parseColor("#999999")).
            setBackgroundResource(R.id.tv_type,R.drawable.shape_solid_f5_corner_5)
        }
    }

}
