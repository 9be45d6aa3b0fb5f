/*
 * Works only from the RecyclerView's scroll offset and range; a page is the RecyclerView's inner
 * width or height. startPage records the page where a drag began. The fling listener and the
 * idle-state handler each pick a target page and call scrollToPage, which smooth-scrolls there.
 * Arrival is detected when the list goes idle exactly on a page boundary, and reportPage then
 * tells the listener once per page change. setUpRecycleView has to run before paging works.
 */
package com.example.gexiaotu.myUtils

import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Makes a RecyclerView scroll page by page (a page is as wide, or as high, as the RecyclerView):
 * a fling or a drag over a third of a page goes to the next or previous page, a shorter drag
 * springs back. The listener is told the page index each time the list comes to rest on a page.
 */
class PagingScrollHelper {
    private var mRecyclerView: RecyclerView? = null
    private var mOnPageChangeListener: onPageChangeListener? = null
    private var vertical = false
    private var startPage = 0
    /**
     * Starts at -1 so that the first page reached, page 0 included, gets reported.
     */
    private var lastReportedPage = -1

    private val onFlingListener = object : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            val velocity = if (vertical) velocityY else velocityX
            // Only the fling's direction counts: any nonzero velocity moves one page from
            // startPage, and returning true stops RecyclerView's own fling.
            val target = if (velocity > 0) startPage + 1 else if (velocity < 0) startPage - 1 else currentPage()
            scrollToPage(target)
            return true
        }
    }

    private val onScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // The page nearest the current offset when the finger goes down; the rest of the
                // drag is measured from this page's start.
                startPage = currentPage()
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val pageSize = pageSize()
                if (pageSize <= 0) return
                val moved = offset() - startPage * pageSize
                // When the list rests between pages, a third of a page decides; e.g. with a page
                // of 900, startPage 1 and offset 1250, moved is 350 > 300, so the target is page
                // 2.
                if (offset() % pageSize != 0) {
                    val target = when {
                        moved > pageSize / 3 -> startPage + 1
                        moved < -pageSize / 3 -> startPage - 1
                        else -> startPage
                    }
                    scrollToPage(target)
                } else {
                    // Resting exactly on a page is how every scroll ends, and that is the moment
                    // the page is reported.
                    startPage = currentPage()
                    reportPage(startPage)
                }
            }
        }
    }

    fun setUpRecycleView(recycleView: RecyclerView) {
        mRecyclerView = recycleView
        recycleView.onFlingListener = onFlingListener
        recycleView.addOnScrollListener(onScrollListener)
        updateLayoutManger()
    }

    /** Takes the scroll direction from the RecyclerView's (possibly new) layout manager. */
    fun updateLayoutManger() {
        // Vertical pages only when the layout manager scrolls vertically; with no layout manager,
        // or a horizontal one, pages are horizontal.
        vertical = mRecyclerView?.layoutManager?.canScrollVertically() == true
        startPage = 0
        lastReportedPage = -1
    }

    fun setOnPageChangeListener(listener: onPageChangeListener?) {
        mOnPageChangeListener = listener
    }

    /** Scrolls to the page with this index. */
    fun scrollToPosition(position: Int) {
        scrollToPage(position)
    }

    private fun scrollToPage(page: Int) {
        val recyclerView = mRecyclerView ?: return
        // The direction is read again in case the layout manager changed without a call to
        // updateLayoutManger.
        vertical = recyclerView.layoutManager?.canScrollVertically() == true
        val pageSize = pageSize()
        if (pageSize <= 0) return
        // The target is clamped to existing pages, so a fling past either end settles on the first
        // or last page.
        val target = page.coerceIn(0, maxOf(0, pageCount() - 1))
        val distance = target * pageSize - offset()
        // When the list is already on the target there is no scroll and so no idle event, so the
        // page is reported here instead.
        if (distance == 0) {
            startPage = target
            reportPage(target)
        } else if (vertical) {
            recyclerView.smoothScrollBy(0, distance)
        } else {
            recyclerView.smoothScrollBy(distance, 0)
        }
    }

    private fun reportPage(page: Int) {
        if (page != lastReportedPage) {
            lastReportedPage = page
            mOnPageChangeListener?.onPageChange(page)
        }
    }

    private fun offset(): Int {
        val recyclerView = mRecyclerView ?: return 0
        return if (vertical) recyclerView.computeVerticalScrollOffset() else recyclerView.computeHorizontalScrollOffset()
    }

    private fun pageSize(): Int {
        val recyclerView = mRecyclerView ?: return 0
        return if (vertical) {
            recyclerView.height - recyclerView.paddingTop - recyclerView.paddingBottom
        } else {
            recyclerView.width - recyclerView.paddingLeft - recyclerView.paddingRight
        }
    }

    private fun pageCount(): Int {
        val recyclerView = mRecyclerView ?: return 0
        val range = if (vertical) recyclerView.computeVerticalScrollRange() else recyclerView.computeHorizontalScrollRange()
        val pageSize = pageSize()
        // Ceiling division: a range of 2500 with pages of 1000 counts 3 pages.
        return if (pageSize <= 0) 0 else (range + pageSize - 1) / pageSize
    }

    private fun currentPage(): Int {
        val pageSize = pageSize()
        // Rounds to the nearest page: offset 1400 with a page of 1000 gives (1400 + 500) / 1000 =
        // 1.
        return if (pageSize <= 0) 0 else abs(offset() + pageSize / 2) / pageSize
    }

    interface onPageChangeListener {
        fun onPageChange(index: Int)
    }
}
