/*
 * Lists shops with their name, address and logo, and shows either a check mark or a binding status
 * on each row. Which one shows depends on a mode string set from outside, kept in one field that
 * convert reads on every bind.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.SplitsShopModel
import com.example.gexiaotu.myUtils.GlideUtils

class PartakeListAdapter: BaseQuickAdapter<SplitsShopModel.LShopBean, BaseViewHolder>(R.layout.partake_list_item),
    LoadMoreModule {
    /**
     * Only "1" is tested, so any other value, including the default empty string, takes the
     * check-mark layout. setType does not refresh rows that are already bound.
     */
    private var type = ""
    fun setType(type: String) { this.type = type }
    override fun convert(holder: BaseViewHolder, item: SplitsShopModel.LShopBean) {
        holder.setText(R.id.tv_partner_name,item.shop_name)
            .setText(R.id.tv_partner_desc,item.address)
            .setImageResource(R.id.iv_check,if(item.isOpen) R.mipmap.car_check else R.mipmap.car_uncheck)
        // Each branch sets both views because holders are recycled between rows. setGone(true)
        // removes a view from layout, while setVisible(false) keeps its space.
        if (type == "1"){
            holder.setGone(R.id.iv_check,true)
            holder.setVisible(R.id.tv_bind_status,false)
        }else{
            holder.setGone(R.id.tv_bind_status,true)
            holder.setVisible(R.id.iv_check,true)
        }
        GlideUtils.loadImage(context,item.shop_logo,holder.getView(R.id.iv_partner_logo))
    }
}
