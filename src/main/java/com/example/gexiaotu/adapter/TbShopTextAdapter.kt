/*
 * Fills the nested tag strip that TbItemAdapter makes for each card, showing one promotion tag's
 * promotionDesc per item; the parent sets the horizontal layout.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.TbShopListModel

class TbShopTextAdapter : BaseQuickAdapter<TbShopListModel.ResultListBean.PromotionTagListBean, BaseViewHolder>(R.layout.tb_text_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TbShopListModel.ResultListBean.PromotionTagListBean) {
        holder.setText(R.id.tv_point,item.promotionDesc)
    }
}
