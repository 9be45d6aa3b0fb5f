/*
 * Fills an item_employee_list row from each EmployeeListModel: the agent name, a level badge and
 * an avatar. LoadMoreModule gives the list paged loading.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.EmployeeListModel
import com.example.gexiaotu.myUtils.GlideUtils

class EmployeeListAdapter : BaseQuickAdapter<EmployeeListModel, BaseViewHolder>(R.layout.item_employee_list),LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: EmployeeListModel) {
        holder.setText(R.id.tv_name, item.agentName)
        // A flag_leader of 0 shows employee_lv_1, and any other value, such as 1, shows
        // employee_lv_2, so each rebind resets the badge.
        holder.setImageResource(R.id.iv_vip, if (item.flag_leader == 0) R.mipmap.employee_lv_1 else R.mipmap.employee_lv_2)
        // The avatar goes through loadAvatar2 rather than loadImage.
        GlideUtils.loadAvatar2(context, item.a_headimgurl, holder.getView(R.id.iv_avatar))
    }


}
