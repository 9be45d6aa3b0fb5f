/*
 * Binds VipListModel rows: name, join time, an icon and money block chosen by m_type, and the
 * avatar loaded through GlideUtils.loadAvatar.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.VipListModel
import com.example.gexiaotu.myUtils.GlideUtils

class VipListAdapter : BaseQuickAdapter<VipListModel, BaseViewHolder>(R.layout.vip_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: VipListModel) {
        // Only m_type == 1 gets the iv_vip icon and a visible ll_money, since setGone with false
        // makes the view visible. Any other value, 0 included, shows iv_fans and hides the money
        // block.
        holder.setText(R.id.tv_product_name, item.u_name)
            .setText(R.id.tv_user, "加入时间：" + item.addTime)
            .setImageResource(R.id.iv_vip, if (item.m_type == 1) R.mipmap.iv_vip else R.mipmap.iv_fans)
            .setGone(R.id.ll_money, item.m_type != 1)
            .setText(R.id.tv_money, "￥" + item.aloneAmount)
        // This uses the adapter's context rather than the item view's context.
        GlideUtils.loadAvatar(context, item.u_headimgurl, holder.getView(R.id.iv_product))
    }
}
