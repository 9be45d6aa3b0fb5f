/*
 * Fills each store row with the shop name, address and logo, and shows a current-store badge only
 * on the entry flagged as current.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.HandoffListModel
import com.example.gexiaotu.myUtils.GlideUtils
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class HandoffListAdapter : BaseQuickAdapter<HandoffListModel, BaseViewHolder>(R.layout.handoff_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: HandoffListModel) {
        holder.setText(R.id.title,item.shop_name)
            .setText(R.id.description,item.address)
        // The logo goes through the shared GlideUtils helper using the adapter's context.
        GlideUtils.loadImage(context, item.shop_logo, holder.getView<QMUIRadiusImageView>(R.id.icon))
        // Both branches are needed because holders are recycled: a row that once showed the badge
        // must be hidden again explicitly when it is rebound to a store whose flagCurrent is not
        // "1".
        if (item.flagCurrent == "1") {
            holder.setVisible(R.id.current_store, true)
        } else {
            holder.setGone(R.id.current_store, true)
        }
    }
}
