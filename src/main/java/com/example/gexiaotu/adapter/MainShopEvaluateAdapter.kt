/*
 * Binds one review per row: author, date, text, the score, a horizontal nested list of review
 * pictures, five star icons derived from the score, and the author's avatar. Tapping a picture
 * opens a full-screen preview of that review's pictures. A new image adapter and layout manager
 * are built on every bind, so a reused row shows only this review's pictures.
 */
package com.example.gexiaotu.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.shinichi.library.ImagePreview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.MainShopDetailModel
import com.example.gexiaotu.myUtils.GlideUtils

class MainShopEvaluateAdapter :
    BaseQuickAdapter<MainShopDetailModel.LPjBean, BaseViewHolder>(R.layout.shop_evaluate_item),
    LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MainShopDetailModel.LPjBean) {
        holder.setText(R.id.tv_name, item.u_name)
        holder.setText(R.id.tv_time, item.vip_date)
        holder.setText(R.id.tv_content, item.vip_text)
        holder.setText(R.id.tv_star, item.user_h)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_images)

        // The nested adapter and its click listener capture this item, so they are created here
        // for each bind.
        val adapter = MainShopEvaluateImageAdapter()
        val layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL // 设置为水平方向
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        adapter.setList(item.pj_pic)
        // The preview receives the whole picture list and starts at the tapped index. The !! means
        // pj_pic must not be null when a picture is tapped.
        adapter.setOnItemClickListener { adapter, view, position ->
            ImagePreview.getInstance().setContext(context).setImageList(item.pj_pic!!).setIndex(position).start()
        }
        // Only the first character of user_h is parsed, so "4.5" gives 4. A null, empty or
        // non-digit score throws.
        val substring = item.user_h!!.substring(0, 1).toInt()
        holder.setImageResource(R.id.star_1, if (substring >= 1) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_2, if (substring >= 2) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_3, if (substring >= 3) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        holder.setImageResource(R.id.star_4, if (substring >= 4) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        // Stars one to four light at or above their number, but star five needs exactly 5. A first
        // digit above 5 therefore lights only four stars.
        holder.setImageResource(R.id.star_5, if (substring == 5) R.mipmap.iv_star else R.mipmap.iv_star_gray)
        GlideUtils.loadAvatar(context, item.u_headimgurl, holder.getView(R.id.iv_avatar))
    }

}
