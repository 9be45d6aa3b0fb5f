/*
 * Binds one points order card. Each bind builds a nested PointsOrderMidAdapter over the order's
 * l_detail lines, and tapping any line opens PointsOrderDetailActivity with the order number o_dh.
 * The card also shows the date, item count and total, and o_zt sets the buttons and status label.
 */
package com.example.gexiaotu.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.PointsOrderDetailActivity
import com.example.gexiaotu.model.PointsOrderModel
import com.example.gexiaotu.myUtils.DeviceUtils

class PointsOrderListAdapter :BaseQuickAdapter<PointsOrderModel, BaseViewHolder>(R.layout.order_list_item),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: PointsOrderModel) {
        // A new adapter and layout manager are made on every bind, so a recycled card never keeps
        // the previous order's lines.
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        val mAdapter = PointsOrderMidAdapter()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = mAdapter
        mAdapter.setList(item.l_detail)
        // The listener captures this item's o_dh, which is why it is set again on each bind.
        mAdapter.setOnItemClickListener { _, _, _ ->
            context.startActivity(Intent(context,PointsOrderDetailActivity::class.java).putExtra("o_dh",item.o_dh))
        }
        // The count sums prod_numb over every detail; a null or empty l_detail counts as zero.
        holder.setText(R.id.tv_no,item.create_date).setText(R.id.tv_num,item.l_detail.orEmpty().sumOf { it.prod_numb.toString().toIntOrNull() ?: 0 }.toString()+"件商品 合计(含运费)：")
            .setText(R.id.tv_true_money,DeviceUtils.getString3(item.total_pay.toString(),item.jf_pay.toString()))
        // btn_look and btn_purchase show only when o_zt is "3". ll is hidden for "2", "4" and "6",
        // so it shows for "3" and for any other status.
        holder.setGone(R.id.btn_look,item.o_zt != "3")
            .setGone(R.id.btn_purchase,item.o_zt != "3")
            .setGone(R.id.ll,item.o_zt=="2"||item.o_zt=="6"||item.o_zt=="4")
        // Any other o_zt clears tv_type.
        when(item.o_zt){
            "2"->{
                holder.setText(R.id.tv_type,"待发货")
            }
            "3"->{
                holder.setText(R.id.tv_type,"待收货")
            }
            "4","6"->{
                holder.setText(R.id.tv_type,"已完成")
            }
            else->{
                holder.setText(R.id.tv_type,"")
            }
        }
    }
}
