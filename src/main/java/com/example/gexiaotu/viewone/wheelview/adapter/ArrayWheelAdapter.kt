/*
 * Holds the array that WheelView counts and draws, and the text size it draws with.
 */
package com.example.gexiaotu.viewone.wheelview.adapter

import android.content.Context
import android.util.TypedValue

/**
 * 以数组为数据的滚轮适配器
 */
class ArrayWheelAdapter<T>(context: Context, private val items: Array<T>) {
    /** 文字大小(px)，16sp */
    val textSize: Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, context.resources.displayMetrics)

    val itemsCount: Int
        get() = items.size

    /**
     * An index outside the array, or a null element, reads as empty text.
     */
    fun getItemText(index: Int): CharSequence = items.getOrNull(index)?.toString() ?: ""
}
