/*
 * Renders QR code entries in rows whose layout depends on bind_state. Unbound codes show the check
 * icon and a go-bind button. Bound codes hide the check icon and show the amount, the shop name
 * and a cancel-bind button.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.CodeBrandListModel

class CodeBrandListAdapter : BaseQuickAdapter<CodeBrandListModel.InfoBean, BaseViewHolder>(R.layout.code_brand_list_item) , LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: CodeBrandListModel.InfoBean) {
        holder.
                setText(R.id.tv_no,item.qrcode).
        setImageResource(R.id.iv_check,
            if(item.isCheck) R.mipmap.code_brand_check else R.mipmap.code_brand_uncheck
        )
        // Both branches set the visibility of the same three views, so a recycled row never keeps
        // the previous entry's layout. bind_state 0 counts as unbound and any other value as
        // bound.
        if (item.bind_state==0){
            holder.setVisible(R.id.iv_check,true).
            setGone(R.id.ll_money,true).
            setGone(R.id.tv_brand_name,true).
                setImageResource(R.id.iv_go_bind,R.mipmap.code_go_bind)
        }else{
            holder.setGone(R.id.iv_check,true).
            setVisible(R.id.ll_money,true).
            setText(R.id.tv_money,"￥${item.amount}").
            setVisible(R.id.tv_brand_name,true).
            setText(R.id.tv_brand_name,item.shop_name).
                setImageResource(R.id.iv_go_bind,R.mipmap.code_cancel_bind)

        }
    }

}
