package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ClassifyListModel

/**
 * The shop's product categories, each with edit (iv_edit) and delete (iv_delete).
 */
class ClassifyListAdapter : BaseQuickAdapter<ClassifyListModel.LClassifyBean, BaseViewHolder>(R.layout.classify_list_item) {
    override fun convert(holder: BaseViewHolder, item: ClassifyListModel.LClassifyBean) {
        holder.setText(R.id.tv_name, item.cateName)
    }
}
