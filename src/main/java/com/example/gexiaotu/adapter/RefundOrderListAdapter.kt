/*
 * Binds refund orders, each showing shop name, refund status and note. Each row holds a nested
 * vertical list that PointsRefundOrderMidAdapter fills with the order's l_detail lines.
 */
package com.example.gexiaotu.adapter

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.PointsRefundOrderDetailActivity
import com.example.gexiaotu.model.RefundListModel

class RefundOrderListAdapter : BaseQuickAdapter<RefundListModel, BaseViewHolder>(
    R.layout.refund_order_list_item
), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: RefundListModel) {
        val rv = holder.getView<RecyclerView>(R.id.recycler)
        // A fresh inner adapter is created on every bind, so the nested list always reflects the
        // current item's l_detail.
        val pointsRefundOrderMidAdapter = PointsRefundOrderMidAdapter()
        rv.layoutManager = LinearLayoutManager(context)
        rv.adapter = pointsRefundOrderMidAdapter
        pointsRefundOrderMidAdapter.setList(item.l_detail)
        // A tap on any inner line opens PointsRefundOrderDetailActivity with the outer order's id
        // under "id". The click position is ignored, so every line of one order leads to the same
        // detail screen.
        pointsRefundOrderMidAdapter.setOnItemClickListener { _, _, _ ->
            context.startActivity(
                Intent(context,PointsRefundOrderDetailActivity::class.java)
                    .putExtra("id",item.id)
            )
        }
        // tv_type and tv_refund_type both receive refund_flagName.
        holder
            .setText(R.id.tv_shop_name,item.shop_name)
            .setText(R.id.tv_type,item.refund_flagName)
            .setText(R.id.tv_refund_type,item.refund_flagName)
            .setText(R.id.tv_refund_note,item.refund_note)
    }
}
