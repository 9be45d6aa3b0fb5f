package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.IssuedListModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Binds each issued-user row with the user's name, the u_sj text in the phone slot, and an avatar
 * loaded through GlideUtils.loadAvatar using the adapter's context.
 */
class IssuedListAdapter : BaseQuickAdapter<IssuedListModel, BaseViewHolder>(R.layout.issued_user_list_item), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: IssuedListModel) {
        holder.setText(R.id.tv_name, item.u_name)
            .setText(R.id.tv_phone, item.u_sj)
        GlideUtils.loadAvatar(context, item.u_headimgurl, holder.getView<ImageView>(R.id.iv_avatar))

    }
}
