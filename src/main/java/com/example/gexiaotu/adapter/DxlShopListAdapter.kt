/*
 * Shows each GetBindDtShopListBean as one dxl_shop_list_item row, putting text into two views and
 * the shop logo into an image view. LoadMoreModule lets the list add further pages of items at its
 * end.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetBindDtShopListBean
import com.example.gexiaotu.myUtils.GlideUtils

class DxlShopListAdapter : BaseQuickAdapter<GetBindDtShopListBean, BaseViewHolder>(R.layout.dxl_shop_list_item),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GetBindDtShopListBean) {
        // The tvPhone view shows linkname, not a phone field; both setText calls chain on the same
        // holder.
        holder.setText(R.id.tvName, item.shop_name).setText(R.id.tvPhone, item.linkname)
        GlideUtils.loadImage(context,item.shop_logo,holder.getView(R.id.ivAvatar))
    }
}
