/*
 * Binds shop products to list rows: name, spec key, price after ￥, a stock and sales line, a Glide
 * picture, and a tv_up label chosen by the adapter-wide o_zt.
 */
package com.example.gexiaotu.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ShopManageModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

class ShopListAdapter : BaseQuickAdapter<ShopManageModel.LDtProdBean, BaseViewHolder>(R.layout.shop_list_item), LoadMoreModule{
    /**
     * Shared by every row, and read only while a row binds. "1" sets 下架, "2" sets 上架, "3" hides
     * the view, and other values leave it untouched.
     */
    var o_zt:String? = null
    override fun convert(holder: BaseViewHolder, item: ShopManageModel.LDtProdBean) {
        holder.setText(R.id.tv_product_name,item.l_name)
            .setText(R.id.tv_specification,item.l_key)
            .setText(R.id.tv_selling_price,"￥" + item.l_danjia)
            .setText(R.id.tv_detail,"库存：" + item.e_num + " | 销量：" +item.sales)
        Glide.with(context).load(item.l_pic1).into(holder.getView<QMUIRadiusImageView>(R.id.iv_product))

        // setVisible false makes tv_up invisible, so it still keeps its space in the row.
        when(o_zt){
            "1"-> holder.setText(R.id.tv_up,"下架")
            "2"-> holder.setText(R.id.tv_up,"上架")
            "3"-> holder.setVisible(R.id.tv_up,false)
        }
    }
}
