/*
 * Lays items along one line whose position comes from a single offset: item p is centred when
 * offset equals p·interval. onLayoutChildren measures the first item once to set interval, so
 * every item is treated as that width. interval is never recalculated afterwards. On each scroll,
 * layoutItems re-lays a window around currentPosition and scales every item by its distance from
 * centre.
 */
package com.example.gexiaotu.viewone.viewpager_layoutmanager

import android.content.Context
import android.graphics.PointF
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sign

/**
 * 横向翻页布局：当前项居中，两侧的项按离中心的距离缩小到 minScale，
 * 同时最多布局 maxVisibleItemCount 个项
 */
class ScaleLayoutManager private constructor(
    private val itemSpace: Int,
    private val minScale: Float,
    private val maxVisibleItemCount: Int
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {
    /** 滚动距离：为 position * interval 时该项居中 */
    private var offset = 0
    /** 相邻两项中心的距离：项宽 + 间距 */
    private var interval = 0

    /** 离中心最近的项 */
    val currentPosition: Int
        get() = if (interval == 0 || itemCount == 0) 0
        else (offset.toFloat() / interval).roundToInt().coerceIn(0, itemCount - 1)

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    override fun canScrollHorizontally() = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter resets offset, so a later list starts at its first item. interval is
        // kept.
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offset = 0
            return
        }
        if (interval == 0) {
            val first = recycler.getViewForPosition(0)
            measureChildWithMargins(first, 0, 0)
            interval = getDecoratedMeasuredWidth(first) + itemSpace
            // The measuring view goes back to the pool, so layoutItems can reuse it for position
            // 0.
            recycler.recycleView(first)
        }
        // Clamping keeps offset valid after items are removed. For example, 5 items at interval
        // 300 allow 0..1200.
        offset = offset.coerceIn(0, (state.itemCount - 1) * interval)
        layoutItems(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (interval == 0 || itemCount == 0) return 0
        // Returning only the consumed part tells RecyclerView an end was reached, so flings stop
        // at the first and last item.
        val target = (offset + dx).coerceIn(0, (itemCount - 1) * interval)
        val consumed = target - offset
        offset = target
        layoutItems(recycler)
        return consumed
    }

    private fun layoutItems(recycler: RecyclerView.Recycler) {
        // Every view is scrapped and only the window is re-added. Whatever remains in scrap is
        // recycled below.
        detachAndScrapAttachedViews(recycler)
        val current = currentPosition
        // A count of 3 gives half 1, so current±1 are laid out. A count of 4 gives half 2, which
        // is up to five items.
        val half = maxVisibleItemCount / 2
        for (position in maxOf(0, current - half)..min(itemCount - 1, current + half)) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            val distance = position * interval - offset
            // Distance 0 centres an item. For example, width 1080, item 800 and interval 830 at
            // offset 0 put the next item's left at 140+830=970.
            val left = (width - w) / 2 + distance
            val top = (height - h) / 2
            layoutDecorated(view, left, top, left + w, top + h)
            // Scale falls linearly from 1 at the centre to minScale one interval away and stays
            // there. With minScale 0.8, an item half an interval away gets 0.9.
            val scale = 1f - (1f - minScale) * min(1f, abs(distance).toFloat() / interval)
            view.scaleX = scale
            view.scaleY = scale
        }
        // recycleView removes entries from the scrap list, so iterating over a copy avoids
        // changing the list mid-loop.
        for (holder in ArrayList(recycler.scrapList)) {
            recycler.recycleView(holder.itemView)
        }
    }

    override fun scrollToPosition(position: Int) {
        // offset is not clamped here; the requested layout clamps it in onLayoutChildren. While
        // interval is still 0, this sets offset to 0.
        offset = position * interval
        requestLayout()
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF((targetPosition * interval - offset).sign.toFloat(), 0f)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // 滚到该项居中
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    /**
     * The defaults are minScale 0.8 and three laid-out items. itemSpace is the gap in pixels added
     * to the item width.
     */
    class Builder(context: Context?, private val itemSpace: Int) {
        private var minScale = 0.8f
        private var maxVisibleItemCount = 3

        fun setMinScale(minScale: Float): Builder {
            this.minScale = minScale
            return this
        }

        fun setMaxVisibleItemCount(count: Int): Builder {
            maxVisibleItemCount = count
            return this
        }

        fun build() = ScaleLayoutManager(itemSpace, minScale, maxVisibleItemCount)
    }
}
