/*
 * Binds each MyOrderModel to an order row with a nested product list, the order number, the item
 * count and total, a purchase button, a look button and a status label. The button row's
 * visibility depends on the final state of both buttons, so it is computed after they are set.
 */
package com.example.gexiaotu.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MyOrderModel

class OrderListAdapter : BaseQuickAdapter<MyOrderModel, BaseViewHolder>(R.layout.order_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MyOrderModel) {

        val recycler=holder.getView<RecyclerView>(R.id.recycler)
        // A new OrderMidAdapter and LinearLayoutManager are created on every bind and filled with
        // the order's user_order lines.
        val adapter=OrderMidAdapter()
        recycler.layoutManager= LinearLayoutManager(context)
        recycler.adapter=adapter
        adapter.setList(
            item.user_order
        )

        holder.setText(R.id.tv_no,"订单编号${item.o_dh}")
            .setText(R.id.tv_num,"${item.prod_numb}件商品 合计(含运费)：")
            .setText(R.id.tv_true_money,"￥${item.total_pay}")

        // The purchase button shows only when sendType is 0 and o_zt is "2". Every other
        // combination hides it.
        if (item.sendType==0){
            holder.setGone(R.id.btn_purchase,(item.o_zt!="2"))
        }else{
            holder.setGone(R.id.btn_purchase,true)
        }

        holder.setGone(R.id.btn_look,item.wu_dh!!.isEmpty())

        // hide the button row when neither button is shown
        var btn=holder.getView<View>(R.id.btn_purchase).visibility==View.VISIBLE
        val btn2=holder.getView<View>(R.id.btn_look).visibility==View.VISIBLE
        holder.setGone(R.id.ll,!(btn||btn2))

        // Statuses "2" to "5" set tv_type; any other status clears it.
        when (item.o_zt) {
            "2" -> {
                holder.setText(R.id.tv_type,"待发货")
            }
            "3" -> {
                holder.setText(R.id.tv_type,"已发货")
            }
            "4" -> {
                holder.setText(R.id.tv_type,"已签收")
            }
            "5" -> {
                holder.setText(R.id.tv_type,"退款售后")
            }
            else -> {
                holder.setText(R.id.tv_type,"")
            }
        }
    }
}
