/*
 * Renders a paged list of client class entries as labelled rows, with each row's look driven by
 * the entry's isOpen flag.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.ClientClassModel

class ClientClassAdapter : BaseQuickAdapter<ClientClassModel, BaseViewHolder>(R.layout.client_class_item) ,LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: ClientClassModel) {
        // Background and text colour both switch on isOpen: an open row gets the orange-filled
        // shape with white text, and a closed row gets the stroked shape with #333333 text.
        holder.
        setText(R.id.tv_name,item.dj_name).
            setBackgroundResource(R.id.ll_container,
                if(item.isOpen) R.drawable.shape_solid_org_corner_5 else R.drawable.shape_solid_stroke_e5_corner_5).
        setTextColor(R.id.tv_name,
            if(item.isOpen) Color.parseColor("#FFFFFF") else Color.parseColor("#333333")
        )
    }

}
