/*
 * Counts the text up by posting one Runnable to the view's own queue every 30 ms until the last
 * step.
 */
package com.example.gexiaotu.viewone

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.RoundingMode

/**
 * 数字滚动TextView：startRun() 让文字在 runCount 步内从0增长到 showNum（保留 showNum 的小数位数）
 */
class DcTextViewRunNumber(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    var showNum: String = ""
    var runCount: Int = 0
    private var step = 0

    private val runner = object : Runnable {
        override fun run() {
            step++
            val target = showNum.toBigDecimalOrNull()
            // 不是数字或已到最后一步时直接显示最终值
            if (target == null || step >= runCount) {
                text = showNum
                return
            }
            // Step k of n shows showNum·k/n, rounded down at showNum's own scale. For example,
            // "12.50" with runCount 5 shows "5.00" at step 2. A runCount of 0 or less shows the
            // final value at once.
            text = target.multiply(step.toBigDecimal())
                .divide(runCount.toBigDecimal(), target.scale(), RoundingMode.DOWN).toPlainString()
            postDelayed(this, 30)
        }
    }

    fun startRun() {
        // Removing pending callbacks first keeps an earlier run from stepping the text alongside
        // the new one.
        removeCallbacks(runner)
        step = 0
        post(runner)
    }
}
