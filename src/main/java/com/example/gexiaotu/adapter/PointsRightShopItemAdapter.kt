/*
 * Binds product rows for a load-more shop list. Each row shows a price string that
 * DeviceUtils.getString3 builds from l_danjia and l_jf, the subsidy, sales and l_yj labels, a
 * horizontal nested list of l_label tags, and a picture loaded by Picasso. The product name is
 * applied in a posted block after the tag list is set. calculateTag1 then posts again to read the
 * measured layout and moves everything past the first rendered line into a second TextView.
 */
package com.example.gexiaotu.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MessageShopModel
import com.example.gexiaotu.myUtils.DeviceUtils
import com.squareup.picasso.Picasso

class PointsRightShopItemAdapter: BaseQuickAdapter<MessageShopModel, BaseViewHolder>(R.layout.points_menu_shop_list_item),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageShopModel) {
        holder.setText(R.id.tv_price,DeviceUtils.getString3(item.l_danjia.toString(),item.l_jf.toString()))
            .setText(R.id.tv_bt, "赠送积分${item.subsidy_rate}%")
            .setText(R.id.tv_sale,"销量${item.sales}")
            .setText(R.id.tv_draw,"￥${item.l_yj}")
        val tagView = holder.getView<RecyclerView>(R.id.rv_tag)
        val iv_product = holder.getView<ImageView>(R.id.iv_product)
        val plan_detail = holder.getView<TextView>(R.id.tv_mon)
        val plan_detail2 = holder.getView<TextView>(R.id.name)
        // A new tag adapter and layout manager are built on every bind, so a recycled row never
        // keeps the tags of the item it showed before.
        val tagAdapter = TagImageAdapter()
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        tagView.layoutManager = layoutManager
        tagView.adapter = tagAdapter
        tagAdapter.setList(item.l_label)

        // The full name is set first so that first.layout measures it; calculateTag1 can only
        // split it after that text has been laid out.
        tagView.post {
            plan_detail.text = item.l_name
            calculateTag1(plan_detail, plan_detail2, item.l_name.toString())
        }
        Picasso.get().load(item.l_pic).into(iv_product)
    }

    // Splits the text so that the first line stays in first and the rest goes to second
    fun calculateTag1(first: TextView, second: TextView, text: String) {
        first.post {
            val textSplit: String = text
            var textSplit2 = ""
            // The layout is null until the view has been measured; in that case nothing is split
            // and first keeps the whole name.
            val layout = first.layout
            if (null != layout) {
                var lineEnd = layout.getLineEnd(0)
                if (lineEnd > textSplit.length) {
                    lineEnd = textSplit.length
                }
                textSplit2 = textSplit.substring(0, lineEnd)
                val textSplit3: String = textSplit.substring(lineEnd, textSplit.length)
                first.text = textSplit2
                // 如果第二行为空则隐藏
                if (TextUtils.isEmpty(textSplit3)) {
                    second.visibility = View.GONE
                    second.text = null
                    return@post
                }
                second.visibility = View.VISIBLE
                second.text = textSplit3

            }
        }
    }
}
