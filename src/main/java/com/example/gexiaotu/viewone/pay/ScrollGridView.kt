/*
 * Lets the grid measure as tall as its content, so every row shows inside a scrolling parent.
 */
package com.example.gexiaotu.viewone.pay

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * 不滚动的GridView：高度按全部内容测量
 */
class ScrollGridView(context: Context, attrs: AttributeSet?) : GridView(context, attrs) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Int.MAX_VALUE shr 2 is the largest size a MeasureSpec can carry. AT_MOST with it lets
        // the grid take its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
