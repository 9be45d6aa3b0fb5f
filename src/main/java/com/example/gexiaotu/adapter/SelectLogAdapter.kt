/*
 * Lists plain strings as selectable rows, with a divider under every row except the last.
 */
package com.example.gexiaotu.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R

class SelectLogAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.select_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_title, item)
        // The divider is set in both branches because rows are recycled. With 3 items, position 2
        // hides view_line, and positions 0 and 1 show it.
        if (holder.layoutPosition==data.size-1){
            holder.setGone(R.id.view_line,true)
        }else{
            holder.setVisible(R.id.view_line,true)
        }
    }


}
