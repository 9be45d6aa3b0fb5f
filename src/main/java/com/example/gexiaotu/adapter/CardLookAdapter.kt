/*
 * Binds each recent visitor to a single avatar image.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.UserCardInfoModel
import com.example.gexiaotu.myUtils.GlideUtils

/**
 * Avatars of the card's recent visitors.
 */
class CardLookAdapter : BaseQuickAdapter<UserCardInfoModel.HeadimgsBean, BaseViewHolder>(R.layout.card_look_list_item) {
    override fun convert(holder: BaseViewHolder, item: UserCardInfoModel.HeadimgsBean) {
        // Uses loadAvatar rather than loadImage, and binds no name or time, unlike
        // CardLookListAdapter.
        GlideUtils.loadAvatar(context, item.headimgurl, holder.getView(R.id.iv))
    }
}
