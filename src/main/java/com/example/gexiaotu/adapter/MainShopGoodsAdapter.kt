/*
 * Binds one goods entry per row. Each row shows the name, the unit price with a "/unit" suffix,
 * and two tags shown only for flag "1". It also shows a picture loaded through GlideUtils and a
 * divider line that is hidden on the last row.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainShopDetailModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class MainShopGoodsAdapter : BaseQuickAdapter<MainShopDetailModel.LGoodsBean, BaseViewHolder>(R.layout.shop_goods_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MainShopDetailModel.LGoodsBean) {
        holder.setText(R.id.tv_name, item.l_name)
        holder.setText(R.id.tv_price, item.l_danjia).setText(R.id.tv_unit, "/${item.l_key}")
        holder.setGone(R.id.tv_desc, item.is_exchange != "1")
        holder.setGone(R.id.tv_delivery, item.is_delivery != "1")
        GlideUtils.loadImage(context, item.l_pic1, holder.getView<QMUIRadiusImageView>(R.id.iv_avatar))
        // The divider is hidden only when layoutPosition equals data.size - 1, so with 3 items
        // only position 2 hides it. The else branch restores the line, because reused views may
        // arrive hidden.
        if (holder.layoutPosition == data.size - 1) {
            // 隐藏下划线视图
            holder.setGone(R.id.view_line, true)
        } else {
            holder.setGone(R.id.view_line, false)
        }
    }
}
