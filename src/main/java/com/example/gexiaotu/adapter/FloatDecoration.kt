package com.example.gexiaotu.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Group headers for a list: a header (layoutId, filled by onBindView) sits above the first item of
 * each group, a group being a run of items with the same getDecorationFlag. The header of the
 * group at the top stays pinned until the next group's header pushes it out.
 */
class FloatDecoration(
    context: Context,
    recyclerView: RecyclerView,
    @LayoutRes layoutId: Int,
    private val callback: DecorationCallback
) : RecyclerView.ItemDecoration() {
    private val headerView: View = LayoutInflater.from(context).inflate(layoutId, recyclerView, false)

    private fun isGroupStart(position: Int) =
        position == 0 || callback.getDecorationFlag(position) != callback.getDecorationFlag(position - 1)

    /** Fills the header for position and lays it out at the list's width; returns its height. */
    private fun bindHeader(parent: RecyclerView, position: Int): Int {
        callback.onBindView(headerView, position)
        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width - parent.paddingLeft - parent.paddingRight, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        headerView.layout(0, 0, headerView.measuredWidth, headerView.measuredHeight)
        return headerView.measuredHeight
    }

    private fun drawHeader(c: Canvas, parent: RecyclerView, top: Int) {
        c.save()
        c.translate(parent.paddingLeft.toFloat(), top.toFloat())
        headerView.draw(c)
        c.restore()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.top = bindHeader(parent, position)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
                drawHeader(c, parent, child.top - bindHeader(parent, position))
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        val position = parent.getChildAdapterPosition(first)
        if (position == RecyclerView.NO_POSITION) return
        var top = parent.paddingTop
        // the next group's header pushes the pinned one up
        val next = parent.getChildAt(1)
        val nextPosition = if (next == null) RecyclerView.NO_POSITION else parent.getChildAdapterPosition(next)
        val nextHeaderHeight = if (nextPosition != RecyclerView.NO_POSITION && isGroupStart(nextPosition)) bindHeader(parent, nextPosition) else 0
        val height = bindHeader(parent, position)
        if (nextHeaderHeight > 0) {
            top = minOf(top, next!!.top - nextHeaderHeight - height)
        }
        drawHeader(c, parent, top)
    }

    interface DecorationCallback {
        fun getDecorationFlag(position: Int): String

        fun onBindView(decorationView: View, position: Int)
    }
}
