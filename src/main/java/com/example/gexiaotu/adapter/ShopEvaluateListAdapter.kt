/*
 * Renders one customer review per row: name, date, text, score, a horizontal strip of photos and a
 * five-star rating. Tapping a photo opens ImagePreview over the review's full image list, starting
 * at the tapped index. The star icons come from the first character of user_h.
 */
package com.example.gexiaotu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.EvaluateListModel
import com.example.gexiaotu.myUtils.GlideUtils

class ShopEvaluateListAdapter : BaseQuickAdapter<EvaluateListModel,BaseViewHolder>(R.layout.evaluate_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: EvaluateListModel) {
        holder.setText(R.id.tv_name,item!!.u_name)
        holder.setText(R.id.tv_time, item!!.vip_date)
        holder.setText(R.id.tv_content,item!!.vip_text)
            .setText(R.id.tv_star,item!!.user_h)
        // A new image adapter and horizontal layout manager are created on every bind, so each row
        // shows only its own photos.
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_images)
        val adapter = MainShopEvaluateImageAdapter()
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = manager
        recyclerView.adapter = adapter
        adapter.setList(item!!.l_Img)
        // position comes from the inner list, which was filled from the same l_Img, so it matches
        // the preview list. l_Img must be non-null when a photo is tapped.
        adapter.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance()
                    .setContext(context)
                    .setImageList(item!!.l_Img!!) //设置显示图片的集合
                .setIndex(position) //设置从第几张开始看（索引从0开始）
                    .start() //最后调用启动
        }
        // Only the first character of user_h is read, and it must be a digit. For example, "4.5"
        // gives 4, which lights stars 1 to 4 and greys star 5.
        var data_star = item.user_h!!.substring(0,1).toInt()
        holder.setImageResource(
            R.id.star_1,
            if (data_star >= 1)  R.mipmap.iv_star else R.mipmap.iv_star_gray
        )
        holder.setImageResource(
            R.id.star_2,
            if (data_star >= 2) R.mipmap.iv_star else R.mipmap.iv_star_gray
        )
        holder.setImageResource(
            R.id.star_3,
            if (data_star >= 3) R.mipmap.iv_star else R.mipmap.iv_star_gray
        )
        holder.setImageResource(
            R.id.star_4,
            if (data_star >= 4) R.mipmap.iv_star else R.mipmap.iv_star_gray
        )
        // Star 5 lights only when the value is exactly 5, unlike the >= tests used for the other
        // stars.
        holder.setImageResource(
            R.id.star_5,
            if (data_star == 5)  R.mipmap.iv_star else R.mipmap.iv_star_gray
        )
        GlideUtils.loadAvatar(context,item!!.u_headimgurl,holder.getView(R.id.iv_avatar))
    }


}
