/*
 * Reuses all timer behaviour of CustomCountDownTimerView2 and supplies only
 * view_custom_count_down_timer as its layout.
 */
package com.example.gexiaotu.viewone

import android.content.Context
import android.util.AttributeSet
import com.example.gexiaotu.R

/**
 * 本类的主要作用:	倒计时View（支付页），与CustomCountDownTimerView2相同，只是布局不同
 */
class CustomCountDownTimerView(context: Context, attrs: AttributeSet?) :
    CustomCountDownTimerView2(context, attrs, R.layout.view_custom_count_down_timer) {

    /**
     * Adds no methods; it only lets callers name the listener through this class.
     */
    interface TimerFinishListener : CustomCountDownTimerView2.TimerFinishListener
}
