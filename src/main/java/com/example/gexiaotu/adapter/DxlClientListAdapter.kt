/*
 * Binds team members to rows with a name, a role icon, three counts, an avatar loaded through
 * GlideUtils and a commission button. The button's background, label and text colour all follow
 * flag.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetTeamMembersBean
import com.example.gexiaotu.myUtils.GlideUtils

class  DxlClientListAdapter: BaseQuickAdapter<GetTeamMembersBean, BaseViewHolder>(R.layout.dxl_client_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetTeamMembersBean) {
        // u_role "1" picks the agent icon and any other value the shop icon. flag "0" gives the
        // set-commission styling, and anything else, null included, gives the modify styling, so
        // the three button properties always change together.
        holder.setText(R.id.tv_name,item.agentName)
            .setImageResource(R.id.iv_level,if (item.u_role == "1")R.mipmap.dxl_agent else R.mipmap.dxl_shop)
            .setText(R.id.tvAgentNum,item.u_rs)
            .setText(R.id.tvDeviceNum,item.nums)
            .setText(R.id.tvMoney,item.amount)
            .setBackgroundResource(R.id.tvSetCommission,if (item.flag == "0") R.drawable.shape_stroke_green_ff_corner_5 else R.drawable.shape_stroke_blue_f9_corner_5)
            .setText(R.id.tvSetCommission,if (item.flag == "0") "设置佣金" else "修改佣金")
            .setTextColor(R.id.tvSetCommission,Color.parseColor( if (item.flag == "0") "#56A9AD" else "#5681AD"))
        var url = item.a_headimgurl
        GlideUtils.loadImage(context,url,holder.getView(R.id.iv_avatar))
    }
}
