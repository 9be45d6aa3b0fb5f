package com.example.gexiaotu.myUtils

import android.content.Context
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.Collections

/**
 * Drag to reorder (and, when isCanSwipe, swipe to remove) the rows of list shown by adapter.
 * When a drag that moved a row is released, onMoveCallback.clickOk() is told, so the new order can
 * be saved.
 */
class ItemTouchHelperCallBack<T>(
    private val context: Context,
    private val list: MutableList<T>,
    private val adapter: RecyclerView.Adapter<*>,
    private val isCanDrag: Boolean,
    private val isCanSwipe: Boolean = false,
    private val onMoveCallback: OnMoveCallback
) : ItemTouchHelper.Callback() {
    private var moved = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (isCanDrag) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        val swipeFlags = if (isCanSwipe) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else 0
        return makeMovementFlags(dragFlags, swipeFlags)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < 0 || to < 0 || from >= list.size || to >= list.size) return false
        Collections.swap(list, from, to)
        // a BaseQuickAdapter given the list through setList keeps its own copy
        val data = (adapter as? BaseQuickAdapter<*, *>)?.data
        if (data != null && data !== list) Collections.swap(data, from, to)
        adapter.notifyItemMoved(from, to)
        moved = true
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (position < 0 || position >= list.size) return
        list.removeAt(position)
        val data = (adapter as? BaseQuickAdapter<*, *>)?.data
        if (data != null && data !== list) data.removeAt(position)
        adapter.notifyItemRemoved(position)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        if (moved) {
            moved = false
            onMoveCallback.clickOk()
        }
    }

    interface OnMoveCallback {
        fun clickOk()
    }
}
