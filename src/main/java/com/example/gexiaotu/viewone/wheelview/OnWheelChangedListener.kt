/*
 * Told by WheelView each time its current item index actually changes.
 */
package com.example.gexiaotu.viewone.wheelview

/**
 * 滚轮选中项改变的监听
 */
interface OnWheelChangedListener {
    fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int)
}
