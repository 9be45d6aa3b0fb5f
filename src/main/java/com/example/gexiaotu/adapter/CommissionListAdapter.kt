/*
 * Renders commission entries as rows of name, phone and rate with a percent sign appended, plus an
 * avatar image.
 */
package com.example.gexiaotu.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShareCommissionModel
import com.example.gexiaotu.myUtils.GlideUtils

class CommissionListAdapter : BaseQuickAdapter<ShareCommissionModel.LUserBean, BaseViewHolder>(R.layout.commission_list_item) ,LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: ShareCommissionModel.LUserBean) {
        holder.setText(R.id.tv_name, item.u_name).
        setText(R.id.tv_phone, item.u_sj).
        setText(R.id.tv_team_number, item.rate+"%")
        // On every bind, the adapter's context, the entry's avatar URL and this row's avatar view
        // are passed to GlideUtils.loadImage, so a recycled row is handed the new entry's URL.
        val u_headimgurl = item.u_headimgurl
        val ivUrl: ImageView = holder.getView(R.id.iv_avatar)
        GlideUtils.loadImage(context, u_headimgurl, ivUrl)
    }

}
