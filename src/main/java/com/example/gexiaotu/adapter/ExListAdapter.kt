/*
 * Renders each MainHotListModel as an ex_list_item row with its name, price string, description
 * and picture. LoadMoreModule supports paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainHotListModel
import com.example.gexiaotu.myUtils.GlideUtils

class ExListAdapter : BaseQuickAdapter<MainHotListModel, BaseViewHolder>(R.layout.ex_list_item),LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MainHotListModel) {
        // pricestr is shown exactly as given, so any price formatting comes from the model.
        holder.setText(R.id.tv_product_name, item.l_name).setText(R.id.tv_price, item.pricestr)
            .setText(R.id.tv_content_name, item.pro_des)

        // The picture URL in l_pic is loaded into iv_product through GlideUtils, using the
        // adapter's context.
        GlideUtils.loadImage(context, item.l_pic, holder.getView(R.id.iv_product))
    }
}
