/*
 * Draws selectable option tiles in which the item's check flag drives both the text colour and the
 * background image. A selection change therefore needs the item updated and the row rebound.
 */
package com.example.gexiaotu.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.DrawTypeBean

/*
* 提现类型
* */
class  DxlDrawTypeAdapter : BaseQuickAdapter<DrawTypeBean, BaseViewHolder>(R.layout.draw_type_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DrawTypeBean) {
        // A true check gives recprd_bg_select and the first colour, and false gives
        // recprd_bg_normal and the second.
        holder.setText(R.id.text,item.content)
            .setTextColor(R.id.text,Color.parseColor(if (item.check) "#FFFFFF" else "#333333"))
            .setBackgroundResource(R.id.ll,if(item.check)R.mipmap.recprd_bg_select else R.mipmap.recprd_bg_normal)

    }
}
