/*
 * Binds a product card: price text, a nested horizontal tag list, a full-width image sized from
 * the item's aspect ratio, and a name split across two TextViews. The name is split only after
 * layout, through posted callbacks, because the split point is the end of the first rendered line
 * of tv_mon. The image height must be set before Picasso loads into it so the card keeps its
 * computed proportions.
 */
package com.example.gexiaotu.adapter

import android.content.Context
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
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
import java.math.BigDecimal
import java.math.RoundingMode

class HotItemAdapter : BaseQuickAdapter<MessageShopModel, BaseViewHolder>(R.layout.hot_item_mall), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: MessageShopModel) {
        // The price string comes from DeviceUtils.getString3, fed with l_danjia and l_jf converted
        // to strings.
        holder.setText(R.id.tv_price, DeviceUtils.getString3(item.l_danjia.toString(), item.l_jf.toString()))
        val rv: RecyclerView = holder.getView(R.id.rv_tag)
        val circleImage: ImageView = holder.getView(R.id.circle_image)
        val tv_mon: TextView = holder.getView(R.id.tv_mon)
        val tv_mon1: TextView = holder.getView(R.id.name)

        // Each bind builds a fresh TagImageAdapter and horizontal LinearLayoutManager for rv_tag
        // and fills it with item.l_label.
        val adapter = TagImageAdapter()
        val manager = LinearLayoutManager(context)
        manager.orientation = RecyclerView.HORIZONTAL
        rv.layoutManager = manager

        rv.adapter = adapter
        adapter.setList(item.l_label)

        val cal = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val dm = DisplayMetrics()
        cal.defaultDisplay.getMetrics(dm)


        val layoutParam = circleImage.layoutParams
        // Example: on a 1080-pixel-wide screen, an 800×600 (height×width) image gets
        // (1080-30)·800/600 = 1400, halved to 700 pixels. item.width must be nonzero, or the
        // BigDecimal divide throws ArithmeticException.
        layoutParam.width = dm.widthPixels
        // (screen width - 30) scaled by the image aspect ratio, halved
        val height = BigDecimal(dm.widthPixels).subtract(BigDecimal(30))
            .multiply(BigDecimal(item.height)).divide(BigDecimal(item.width), 10, RoundingMode.HALF_UP)
            .divide(BigDecimal(2), 10, RoundingMode.HALF_UP)
            .setScale(0, RoundingMode.DOWN).toInt()
        layoutParam.height = height
        circleImage.layoutParams = layoutParam

        Picasso.get().load(item.l_pic).into(circleImage)

        // The full name is set first so tv_mon can lay it out; the split happens in calculateTag1
        // after a second post.
        rv.post {
            tv_mon.text = item.l_name
            calculateTag1(tv_mon, tv_mon1, item.l_name.toString())
        }


    }


    /**
     * Splits text at the last character of first's first laid-out line: first keeps that line and
     * second gets the rest, or is hidden and cleared when nothing remains. Example: a 10-character
     * name whose first line ends at index 6 leaves 6 characters in first and 4 in second. If first
     * has no layout yet, both views keep their current text.
     */
    fun calculateTag1(first: TextView, second: TextView, text: String) {
        first.post {
            val layout = first.layout
            if (layout != null) {
                var end = layout.getLineEnd(0)
                var l = text.length
                // Clamps the line end to the text length so substring cannot run past the end when
                // the laid-out text is longer than text.
                end = if (end > l) l else end
                var left = text.substring(0, end)
                var right = text.substring(end, l)
                first.text =  left
                if (TextUtils.isEmpty(right)){
                    second.visibility = View.GONE
                    second.text = null
                }else{
                    second.visibility = View.VISIBLE
                    second.text =  right
                }
            }
        }
    }
}
