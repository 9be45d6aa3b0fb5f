/*
 * Builds the data-center list, where each section holds a two-column grid of figures. convert
 * gives the nested RecyclerView a fresh DataCenterDetailAdapter on every bind and fills it with
 * the section's data. It then attaches a click listener that opens a detail activity chosen by the
 * tapped entry's keyValue. The first three sections get their own background and icon by position.
 */
package com.example.gexiaotu.adapter

import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.activity.BalanceDetailActivity
import com.example.gexiaotu.activity.NewCouponsQuotaActivity
import com.example.gexiaotu.activity.NewUserCouponsQuotaActivity
import com.example.gexiaotu.model.DataCenterModel

class ShopDataCenterAdapter :
    BaseQuickAdapter<DataCenterModel.LDataBean, BaseViewHolder>(R.layout.data_center_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DataCenterModel.LDataBean) {
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_data_center_item)
        val adapter = DataCenterDetailAdapter()
        // A new inner adapter and layout manager are made on each bind, so a recycled row keeps
        // nothing from its previous section.
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.adapter = adapter
        adapter.setList(item.data)

        // The listener captures this item, so position indexes item.data. fans_reward and
        // shop_bonus open NewCouponsQuotaActivity, and aloneAmount opens BalanceDetailActivity
        // with type "4". Every other key opens NewUserCouponsQuotaActivity; both quota screens
        // receive sourceTypeID as type.
        adapter.setOnItemClickListener { adapter, view, position ->
            when(item.data!![position].keyValue){
                "fans_reward","shop_bonus"->{
                    val intent = Intent(context, NewCouponsQuotaActivity::class.java)
                    context.startActivity(intent.putExtra("type",item.data!![position].sourceTypeID))
                }
                "aloneAmount"->{
                    context.startActivity(Intent(context,BalanceDetailActivity::class.java).putExtra("type","4"))
                }
                else->{
                    val intent = Intent(context, NewUserCouponsQuotaActivity::class.java)
                    context.startActivity(intent.putExtra("type",item.data!![position].sourceTypeID))
                }
            }

        }


        holder.setText(R.id.tv_title,item.title)
        // Only positions 0, 1 and 2 are styled here. Rows from position 3 on keep whatever
        // background and icon they already had.
        when(holder.layoutPosition){
            0->holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_2)
                .setImageResource(R.id.iv_profit_total,R.mipmap.data_center_icon_2)
            1->holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_3)
                .setImageResource(R.id.iv_profit_total,R.mipmap.data_center_icon_3)
            2->holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_corner_4)
                .setImageResource(R.id.iv_profit_total,R.mipmap.data_center_icon_4)
        }

    }


}
