/*
 * Binds each product result to a card with title, promotion price, a price labelled 天猫价, a points
 * rebate, a picture and a badge chosen by userType. Each card also holds a horizontal nested list
 * of promotion tags, filled by a TbShopTextAdapter made during that bind.
 */
package com.example.gexiaotu.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.TbShopListModel

class TbItemAdapter : BaseQuickAdapter<TbShopListModel.ResultListBean, BaseViewHolder>(R.layout.tb_item_mall), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: TbShopListModel.ResultListBean) {
        // A new tag adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous item's tag adapter.
        val tbShopTextAdapter = TbShopTextAdapter()
            holder.getView<RecyclerView>(R.id.rv_item).apply {
                adapter = tbShopTextAdapter
                layoutManager = LinearLayoutManager(this@TbItemAdapter.context).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                // A null or empty promotionTagList hides the tag strip, and setList runs only when
                // there are tags.
                if (item.promotionTagList.isNullOrEmpty()){
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    tbShopTextAdapter.setList(item.promotionTagList)
                }
            }
        holder.setText(R.id.name,item.title)
        holder.setText(R.id.tv_price,item.finalPromotionPrice)
            .setText(R.id.tv_yj,"天猫价¥" + item.zkFinalPrice)
            .setText(R.id.tv_point,"返" +item.incomeAmount + "积分")
        Glide.with(context).load(item.pictUrl).into(holder.getView<ImageView>(R.id.circle_image))
        // Only userType 0, 1 and 3 set a badge; other values such as 2 set nothing, so a recycled
        // row keeps its earlier image.
        when(item.userType){
            0-> holder.setImageResource(R.id.iv_mall,R.mipmap.tb_mini)
            1-> holder.setImageResource(R.id.iv_mall,R.mipmap.tm_mini)
            3-> holder.setImageResource(R.id.iv_mall,R.mipmap.tt_mini)
        }
    }
}
