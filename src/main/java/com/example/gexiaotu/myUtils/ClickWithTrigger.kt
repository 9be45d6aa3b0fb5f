package com.example.gexiaotu.myUtils

import android.view.View
import com.example.gexiaotu.R

/**
 * Click listener that ignores clicks coming within time milliseconds of the last accepted one, so
 * a double tap does not submit twice. The delay and the last click time are kept in the view's tags.
 */
fun <T : View> T.clickWithTrigger(time: Long = 600, action: (T) -> Unit) {
    setTag(R.id.triggerDelayKey, time)
    setOnClickListener {
        if (clickEnable()) action(this)
    }
}

private fun <T : View> T.clickEnable(): Boolean {
    val now = System.currentTimeMillis()
    val last = getTag(R.id.triggerLastTimeKey) as? Long ?: 0L
    val delay = getTag(R.id.triggerDelayKey) as? Long ?: 600L
    if (now - last >= delay) {
        setTag(R.id.triggerLastTimeKey, now)
        return true
    }
    return false
}
