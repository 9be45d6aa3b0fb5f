/*
 * Binds each group-member row: the member's name, a "参团时间：" line built from the update time, the
 * avatar loaded through Picasso, and a winner mark shown only for winning members.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GroupListModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.squareup.picasso.Picasso

class GroupListAdapter : BaseQuickAdapter<GroupListModel, BaseViewHolder>(R.layout.group_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GroupListModel) {
        holder.setText(R.id.tv_name,item.u_name)
            .setText(R.id.tv_phone,"参团时间：" + item.updateTime)
            .setGone(R.id.iv_ok,item.flag_winner != "1")
        Picasso.get().load(item.u_headimgurl).into(holder.getView<QMUIRadiusImageView>(R.id.iv_avatar))
    }
}
