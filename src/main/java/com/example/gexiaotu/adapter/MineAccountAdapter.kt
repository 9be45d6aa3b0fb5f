/*
 * Binds each MineAccountBean by copying its num and title unchanged into tv_num and tv_title.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MineAccountBean

class MineAccountAdapter :
    BaseQuickAdapter<MineAccountBean, BaseViewHolder>(R.layout.user_home_account_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MineAccountBean) {
        holder.setText(R.id.tv_num,item.num)
            .setText(R.id.tv_title,item.title)
    }
}
