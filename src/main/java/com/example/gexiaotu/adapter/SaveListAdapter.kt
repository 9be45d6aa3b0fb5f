/*
 * Fills one row of a paged list for each member record: name, phone, three balances prefixed with
 * a yuan sign, and an avatar loaded through GlideUtils.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SaveListModel
import com.example.gexiaotu.myUtils.GlideUtils

class SaveListAdapter : BaseQuickAdapter<SaveListModel,BaseViewHolder>(R.layout.save_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SaveListModel) {
        // Each balance is built by string concatenation, so a null balance is printed as ￥null
        // rather than hidden.
        holder.setText(R.id.tv_name,item!!.u_name)
            .setText(R.id.tv_phone,item!!.u_sj)
            .setText(R.id.tv_money,"￥"+item!!.amount_left)
            .setText(R.id.tv_money2,"￥"+item!!.cash_left)
            .setText(R.id.tv_money3,"￥"+item!!.total_left)
        // The avatar is loaded into this row's iv_avatar through GlideUtils, using the adapter's
        // context.
        GlideUtils.loadAvatar(context,item!!.u_headimgurl,holder.getView(R.id.iv_avatar))
    }


}
