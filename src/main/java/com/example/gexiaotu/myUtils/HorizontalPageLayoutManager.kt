/*
 * The scroll state is a single horizontal offset. onLayoutChildren derives the cell size, page
 * count and total width from the current size and item count. scrollHorizontallyBy moves offsetX
 * within 0..maxOffset. Both then rebuild the children through fill, which scraps all views and
 * re-adds only the cells that intersect the visible window. The compute methods report offsetX,
 * totalWidth and one page width.
 */
package com.example.gexiaotu.myUtils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out in horizontal pages of rows × columns cells, filled row by row; each page is as
 * wide as the RecyclerView. Scrolls sideways (page snapping is PagingScrollHelper's job). When the
 * RecyclerView's height is not fixed it is rows times the height of an item.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) : RecyclerView.LayoutManager() {
    /**
     * Cells per page; e.g. 2 rows × 4 columns gives 8, so position 9 sits on page 1 at index 1.
     */
    private val onePageSize = rows * columns
    private var offsetX = 0
    private var totalWidth = 0
    private var itemWidth = 0
    private var itemHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun canScrollHorizontally(): Boolean = true

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        val width = View.MeasureSpec.getSize(widthSpec)
        var height = View.MeasureSpec.getSize(heightSpec)
        // Only a height that is not fixed gets computed here; an EXACTLY height is kept as given.
        if (View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
            var childHeight = 0
            if (state.itemCount > 0) {
                // The first item's view is measured at one cell's width to learn the row height,
                // then recycled without being added.
                val child = recycler.getViewForPosition(0)
                val cellWidth = (width - paddingLeft - paddingRight) / columns
                child.measure(
                    View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                childHeight = child.measuredHeight
                recycler.recycleView(child)
            }
            val wanted = childHeight * rows + paddingTop + paddingBottom
            // AT_MOST caps the wanted height, while UNSPECIFIED uses it as is; e.g. a 120 px item
            // with 2 rows and no padding wants 240.
            height = if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) minOf(wanted, height) else wanted
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // With no items, all views are removed and the scroll state is reset, so the next layout
        // starts at page 0.
        if (itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            offsetX = 0
            totalWidth = 0
            return
        }
        // Pre-layout passes are skipped; only the real pass places the items.
        if (state.isPreLayout) return
        itemWidth = pageWidth() / columns
        itemHeight = (height - paddingTop - paddingBottom) / rows
        // Ceiling division: 9 items at 8 per page make 2 pages, and the last one is partly empty.
        val pages = (itemCount + onePageSize - 1) / onePageSize
        totalWidth = pages * pageWidth()
        // The offset is clamped again because the size or the item count may have shrunk since the
        // last scroll.
        offsetX = offsetX.coerceIn(0, maxOffset())
        fill(recycler)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val newOffset = (offsetX + dx).coerceIn(0, maxOffset())
        // This is the distance actually moved; it is 0 when scrolling left at offset 0, which
        // tells RecyclerView it has reached the edge.
        val consumed = newOffset - offsetX
        offsetX = newOffset
        fill(recycler)
        return consumed
    }

    override fun computeHorizontalScrollOffset(state: RecyclerView.State): Int = offsetX

    override fun computeHorizontalScrollRange(state: RecyclerView.State): Int = totalWidth

    override fun computeHorizontalScrollExtent(state: RecyclerView.State): Int = pageWidth()

    private fun pageWidth(): Int = width - paddingLeft - paddingRight

    /**
     * The start of the last page; e.g. 3 pages of 1000 give 2000, and one page gives 0.
     */
    private fun maxOffset(): Int = maxOf(0, totalWidth - pageWidth())

    /** Puts the items that are at least partly visible at the current offset; the others go back to the recycler. */
    private fun fill(recycler: RecyclerView.Recycler) {
        // All attached views go to scrap first, so views that are still visible come back from
        // scrap through getViewForPosition.
        detachAndScrapAttachedViews(recycler)
        val visible = Rect(offsetX, 0, offsetX + pageWidth(), height)
        // Every position is tested, so the work grows with itemCount rather than with how many
        // items are visible.
        for (position in 0 until itemCount) {
            val rect = itemRect(position)
            if (!Rect.intersects(visible, rect)) continue
            val child = recycler.getViewForPosition(position)
            addView(child)
            child.measure(
                View.MeasureSpec.makeMeasureSpec(itemWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY)
            )
            // Content coordinates are shifted by offsetX and by the padding to get on-screen
            // positions.
            layoutDecorated(
                child,
                rect.left - offsetX + paddingLeft, rect.top + paddingTop,
                rect.right - offsetX + paddingLeft, rect.bottom + paddingTop
            )
        }
        // Scrap left unclaimed belongs to items now off screen; the list is copied because
        // recycleView removes each view from it.
        for (holder in recycler.scrapList.toList()) {
            recycler.recycleView(holder.itemView)
        }
    }

    private fun itemRect(position: Int): Rect {
        val page = position / onePageSize
        val index = position % onePageSize
        // Cells fill row by row within a page; e.g. with 4 columns of 250, index 5 is column 1,
        // row 1, so left = page * pageWidth + 250.
        val left = page * pageWidth() + (index % columns) * itemWidth
        val top = (index / columns) * itemHeight
        return Rect(left, top, left + itemWidth, top + itemHeight)
    }
}
