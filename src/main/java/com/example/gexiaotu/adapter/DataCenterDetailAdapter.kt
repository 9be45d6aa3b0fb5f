/*
 * Renders one detail cell of a data center section: textValue as the title, amount as the figure,
 * and a background chosen by upid.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DataCenterModel

class DataCenterDetailAdapter : BaseQuickAdapter<DataCenterModel.LDataBean.DataBean, BaseViewHolder>(R.layout.data_center_detail_item) , LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: DataCenterModel.LDataBean.DataBean) {
        holder.setText(R.id.tv_profit_total_title,item.textValue).
                setText(R.id.tv_profit_total,item.amount)
        // Only the upid values user_reward, business_reward and shop_reward set a background. Any
        // other value leaves the view's current background as it is.
        when(item.upid){
            "user_reward"->{
                holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_lin_corner_2)
            }
            "business_reward"->{
                holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_lin_corner_3)
            }
            "shop_reward"->{
                holder.setBackgroundResource(R.id.ll_profit_total,R.drawable.shape_solid_data_lin_corner_4)
            }
        }
    }

}
