/*
 * Shows each agency entry of a user's info with its area name and an image picked by agency_type.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.NewUserInfo

class MineLevelAdapter :
    BaseQuickAdapter<NewUserInfo.MUserInfoBean.LAgencyBean, BaseViewHolder>(R.layout.mine_level_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: NewUserInfo.MUserInfoBean.LAgencyBean) {
        holder.setText(R.id.tv_level_item, item.agency_areaName)
        // Only "4", "5" and "6" set an image, mine_level_1 to mine_level_3 in that order. Any
        // other value, including null, makes no image call, so iv_product keeps whatever it showed
        // before this bind.
        when (item.agency_type) {
            "4" -> {
                holder.setImageResource(R.id.iv_product, R.mipmap.mine_level_1)
            }
            "5" -> {
                holder.setImageResource(R.id.iv_product, R.mipmap.mine_level_2)
            }
            "6" -> {
                holder.setImageResource(R.id.iv_product, R.mipmap.mine_level_3)
            }
        }
    }
}
