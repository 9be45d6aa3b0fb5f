/*
 * Renders data center sections, each with a title, a header styled by the section's keyValue, and
 * a two-column grid of detail cells drawn by a nested DataCenterDetailAdapter. Tapping a cell
 * opens a screen chosen by that cell's keyValue and passes the cell's sourceTypeID, or a fixed
 * value, as the "type" extra. The outer adapter's context both builds the grid layout manager and
 * launches the screens.
 */
package com.example.gexiaotu.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.CouponsQuotaActivity
import com.example.gexiaotu.activity.ShopCouponsQuotaActivity
import com.example.gexiaotu.activity.UserBalanceDetailActivity
import com.example.gexiaotu.model.DataCenterModel

class DataCenterAdapter : BaseQuickAdapter<DataCenterModel.LDataBean, BaseViewHolder>(R.layout.data_center_item) , LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: DataCenterModel.LDataBean) {
        // A new inner adapter and grid manager are created on each bind, so the grid shows only
        // this section's data and the click listener captures the current item.
        val recyclerView: RecyclerView = holder.getView(R.id.rv_data_center_item)
        val rvAdapter = DataCenterDetailAdapter()
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = rvAdapter
        rvAdapter.setList(item.data)
        // The listener indexes item.data by the tapped position. That index lines up because the
        // same list was passed to setList. item.data must be non-null by the time a cell is
        // tapped.
        rvAdapter.setOnItemClickListener { _, _, i ->
            when(item.data!![i].keyValue){
                "fans_reward","shop_bonus"-> {
                    context.startActivity(Intent(context, ShopCouponsQuotaActivity::class.java).putExtra("type",item.data!![i].sourceTypeID))
                }
                "aloneAmount"-> {
                    // A cell with keyValue "aloneAmount" opens the balance detail screen with type
                    // "1", whatever its sourceTypeID is.
                    context.startActivity(Intent(context, UserBalanceDetailActivity::class.java).putExtra("type","1"))

                }
                else->{
                    context.startActivity(Intent(context, CouponsQuotaActivity::class.java).putExtra("type",item.data!![i].sourceTypeID))
                }
            }
        }
        holder.setText(R.id.tv_title,item.title)
        // Only these three keyValues restyle the header. Any other key clears its background and
        // icon back to the layout's plain header.
        when(item.keyValue){
            "user_reward"->{
                holder.
                    setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_2).
                setImageResource(
                    R.id.iv_profit_total,R.mipmap.data_center_icon_2
                )
            }
            "business_reward"->{
                holder.
                setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_3).
                setImageResource(
                    R.id.iv_profit_total,R.mipmap.data_center_icon_3
                )
            }
            "shop_reward"->{
                holder.
                setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_4).
                setImageResource(
                    R.id.iv_profit_total,R.mipmap.data_center_icon_4
                )
            }
            else->{
                holder.setBackgroundResource(R.id.ll_profit_total,0).setImageDrawable(R.id.iv_profit_total,null)
            }
        }
    }

}
