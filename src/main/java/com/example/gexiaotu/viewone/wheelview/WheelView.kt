/*
 * A wheel picker drawn on a canvas. Touch moves add to a pixel offset, and each time the offset
 * passes half a row, the current item steps by one. The step goes through the currentItem setter,
 * which tells the listeners. onDraw lays rows out around the centre from the current item plus
 * that offset, fading rows with distance. Lifting the finger clears the offset, so the chosen row
 * returns to the centre at once. Nothing is drawn or picked until setViewAdapter is called.
 */
package com.example.gexiaotu.viewone.wheelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.example.gexiaotu.viewone.wheelview.adapter.ArrayWheelAdapter
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 滚轮选择View：上下拖动选择，中间一行为当前项
 */
class WheelView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private var adapter: ArrayWheelAdapter<*>? = null
    private var visibleItems = 5
    private val changingListeners = ArrayList<OnWheelChangedListener>()
    /**
     * Row height is 40dp in pixels, e.g. 120 px at density 3.
     */
    private val itemHeight =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
    /** 拖动中的偏移(px)，向下为正 */
    private var scrollOffset = 0f
    private var lastY = 0f
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private val linePaint = Paint().apply { color = Color.parseColor("#E5E5E5") }

    private var current = 0

    /** 当前项；改变时通知监听者 */
    var currentItem: Int
        get() = current
        set(value) {
            val count = adapter?.itemsCount ?: 0
            if (count == 0) return
            // Out-of-range values are clamped, so setting -1 picks row 0. With no adapter or no
            // items the call does nothing.
            val index = value.coerceIn(0, count - 1)
            if (index != current) {
                val old = current
                current = index
                for (listener in changingListeners) listener.onChanged(this, old, index)
            }
            invalidate()
        }

    /** 设置新数据，并回到第一行（不通知监听者） */
    fun setViewAdapter(adapter: ArrayWheelAdapter<*>) {
        this.adapter = adapter
        scrollOffset = 0f
        current = 0
        invalidate()
    }

    fun addChangingListener(listener: OnWheelChangedListener) {
        changingListeners.add(listener)
    }

    fun setVisibleItems(count: Int) {
        visibleItems = count
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            // Without an exact height the view asks for visibleItems rows, e.g. 5 × 40dp = 200dp.
            itemHeight * visibleItems
        }
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val count = adapter?.itemsCount ?: 0
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastY = event.y
                // Keeps a scrolling parent from taking over the vertical drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                scrollOffset += event.y - lastY
                lastY = event.y
                // 超过半行就换到相邻项，偏移随之减去一行
                while (scrollOffset > itemHeight / 2f && currentItem > 0) {
                    // With 120 px rows, dragging down 70 px gives an offset of 70. That is past
                    // 60, so the offset becomes -50 and the item above is chosen. The loops handle
                    // a jump of several rows in one event.
                    scrollOffset -= itemHeight
                    currentItem -= 1
                }
                while (scrollOffset < -itemHeight / 2f && currentItem < count - 1) {
                    scrollOffset += itemHeight
                    currentItem += 1
                }
                // 两端不能拖出去
                if ((currentItem == 0 && scrollOffset > 0) || (currentItem == count - 1 && scrollOffset < 0)) {
                    scrollOffset = 0f
                }
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The row jumps back with no animation, and the item picked during the move stays
                // chosen.
                scrollOffset = 0f
                invalidate()
            }
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val adapter = adapter ?: return
        val centerY = height / 2f
        val lineTop = centerY - itemHeight / 2f
        canvas.drawLine(0f, lineTop, width.toFloat(), lineTop, linePaint)
        canvas.drawLine(0f, lineTop + itemHeight, width.toFloat(), lineTop + itemHeight, linePaint)
        textPaint.textSize = adapter.textSize
        // Draws one row more than half the visible count on each side. With 5 visible this gives
        // rows -3..3, so partly scrolled-in rows at the edges are drawn too.
        val half = visibleItems / 2 + 1
        for (i in -half..half) {
            val index = currentItem + i
            if (index < 0 || index >= adapter.itemsCount) continue
            val itemCenter = centerY + i * itemHeight + scrollOffset
            // 离中间越远颜色越浅
            val distance = (abs(itemCenter - centerY) / itemHeight).coerceAtMost(half.toFloat())
            // Alpha falls linearly with distance. With half 3, the centre row gets 255, one row
            // away gets 191, and three or more rows away get 64.
            textPaint.color = Color.argb((255 * (1 - distance / (half + 1))).roundToInt(), 0x33, 0x33, 0x33)
            // ascent is negative, so this puts the text's vertical middle on itemCenter.
            val baseline = itemCenter - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText(adapter.getItemText(index).toString(), width / 2f, baseline, textPaint)
        }
    }
}
