/*
 * Binds dictionary entries into a horizontal strip of tiles, each sized to a fifth of the screen
 * width. Each tile shows a name and a logo loaded by Glide, and two overlay views appear only for
 * the entry whose isOpen is true.
 */
package com.example.gexiaotu.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.gexiaotu.R
import com.example.gexiaotu.model.GetBankDictBean

class MenuBrandItemAdapter :
    BaseQuickAdapter<GetBankDictBean, BaseViewHolder>(R.layout.menu_brand_list_item), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GetBankDictBean) {
        val cl_item = holder.getView<ConstraintLayout>(R.id.cl_item)
        // Reads the screen metrics again on every bind, so tile width follows the display in use
        // when the row is bound.
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val params = cl_item.layoutParams
        // Integer division, so a 1080 px wide screen gives 216 px tiles, and five tiles fill the
        // row.
        params.width = displayMetrics.widthPixels / 5

        cl_item.layoutParams = params
        holder.setText(R.id.tv_name, item.codeName)
        Glide.with(context).load(item.pic1).into(holder.getView<ImageView>(R.id.iv_logo))
        // setGone(true) hides a view, so the background and arrow show only while isOpen is true.
        holder.setGone(R.id.iv_bg, !item.isOpen)
            .setGone(R.id.iv_arrow, !item.isOpen)

    }

}
