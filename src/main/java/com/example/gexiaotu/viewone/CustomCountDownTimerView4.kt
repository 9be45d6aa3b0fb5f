/*
 * Shows a day, hour, minute and second countdown on eight single-digit TextViews from
 * view_custom_count_down_timer4, with the time split into tens and units by either start overload.
 * Starting schedules a java.util.Timer that posts message 0 to handler2 every second, and the
 * handler runs countDown on the thread that built the view. countDown keeps no numeric state: it
 * reads each digit from its TextView, subtracts one with borrowing and writes it back. Reaching
 * the end shows zeros, notifies the listener and calls destroy, which drops queued ticks and
 * cancels the timer; callers use destroy to stop early too.
 */
package com.example.gexiaotu.viewone

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.gexiaotu.R
import java.util.Timer
import java.util.TimerTask

/**
 * 本类的主要作用:	倒计时View
 */
class CustomCountDownTimerView4(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * 日
     */
    private var day_decade: Long = 0
    /**
     * 日
     */
    private var day_unit: Long = 0
    /**
     * 时
     */
    private var hour_decade: Long = 0
    /**
     * 时
     */
    private var hour_unit: Long = 0
    /**
     * 分
     */
    private var min_decade: Long = 0
    /**
     * 分
     */
    private var min_unit: Long = 0
    /**
     * 秒
     */
    private var sec_decade: Long = 0
    /**
     * 秒
     */
    private var sec_unit: Long = 0
    /**
     * The inflate result is this view, so ids are looked up among the children just attached.
     */
    private val mRootView: View
    /*** 十位数  */
    private val tv_day_decade: TextView
    /*** 个位数  */
    private val tv_day_unit: TextView
    /*** 十位数  */
    private val tv_hour_decade: TextView
    /*** 个位数  */
    private val tv_hour_unit: TextView
    /*** 十位数  */
    private val tv_min_decade: TextView
    /*** 个位数  */
    private val tv_min_unit: TextView
    /*** 十位数  */
    private val tv_sec_decade: TextView
    /*** 个位数  */
    private val tv_sec_unit: TextView

    /**
     * Null means stopped: start() creates a timer only then, and destroy resets it so a later
     * start can schedule again.
     */
    private var timer: Timer? = null

    /**
     * The Handler takes the Looper of the constructing thread, so countDown and its TextView
     * writes run there, not on the Timer's background thread.
     */
    @SuppressLint("HandlerLeak")
    var handler2: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            countDown()
        }
    }
    private var listener: TimerFinishListener? = null

    init {
        mRootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            R.layout.view_custom_count_down_timer4,
            this
        )
        // Every id must exist as a TextView in the layout, or the cast throws during construction.
        tv_day_decade = mRootView.findViewById(R.id.tv_day_decade) as TextView
        tv_day_unit = mRootView.findViewById(R.id.tv_day_unit) as TextView
        tv_hour_decade = mRootView.findViewById(R.id.tv_hour_decade) as TextView
        tv_hour_unit = mRootView.findViewById(R.id.tv_hour_unit) as TextView
        tv_min_decade = mRootView.findViewById(R.id.tv_min_decade) as TextView
        tv_min_unit = mRootView.findViewById(R.id.tv_min_unit) as TextView
        tv_sec_decade = mRootView.findViewById(R.id.tv_sec_decade) as TextView
        tv_sec_unit = mRootView.findViewById(R.id.tv_sec_unit) as TextView
    }

    /**
     * 功能：监听器回调
     */
    fun setTimerFinishListener(listener: TimerFinishListener?) {
        this.listener = listener
    }

    private fun start() {
        if (timer == null) {
            timer = Timer()
            // With delay 0 the first decrement comes at once. start(0, 0, 0, 1) shows 00 almost
            // immediately and finishes on the next tick, about one second later.
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler2.sendEmptyMessage(0)
                }
            }, 0, 1000)
        }
    }

    fun destroy() {
        // Pending ticks are removed first so a message posted before the cancel cannot run
        // countDown after the stop.
        handler2.removeMessages(0)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    fun start(sum: Long) {
        var sum = sum
        // Integer division drops the milliseconds. For 172800000 ms, 172800 s is exactly 2 days,
        // so sec, min and hour are 0 and the view starts at 2 days 00:00:00.
        sum = sum / 1000
        val sec = sum % 60
        val min = (sum / 60) % 60

        val hour = (sum / (60 * 60)) % 24
        val day = sum / (24 * 60 * 60)
        start(day, hour, min, sec)
    }

    fun start(day: Long, hour: Long, min: Long, sec: Long) {
        // A total under one second gives all zeros and finishes on the first tick; negative totals
        // produce negative parts and throw here.
        if (hour >= 24 || min >= 60 || sec >= 60 || day < 0 || hour < 0 || min < 0 || sec < 0) throw RuntimeException(
            "Time format is error,please check out your code"
        )

        // Each part splits as tens = value / 10 and units = value - tens * 10, so 45 minutes
        // become 4 and 5.
        day_decade = day / 10
        day_unit = day - day_decade * 10
        hour_decade = hour / 10
        hour_unit = hour - hour_decade * 10
        min_decade = min / 10
        min_unit = min - min_decade * 10
        sec_decade = sec / 10
        sec_unit = sec - sec_decade * 10
        initTime()
    }

    private fun initTime() {
        tv_day_decade.setText("" + day_decade)
        tv_day_unit.setText("" + day_unit)
        tv_hour_decade.setText("" + hour_decade)
        tv_hour_unit.setText("" + hour_unit)
        tv_min_decade.setText("" + min_decade)
        tv_min_unit.setText("" + min_unit)
        tv_sec_decade.setText("" + sec_decade)
        tv_sec_unit.setText("" + sec_unit)
        // Only schedules when no timer exists, so restarting a running view rewrites the digits
        // and keeps the existing tick schedule.
        start()
    }

    private fun countDown(): Boolean {
        // Each check decrements one digit and returns true only when it wrapped below zero,
        // passing the borrow to the next digit. Second and minute digits wrap to 9 and 5, unit
        // digits of hours and days wrap to 9 (an hour unit to 3 when its tens digit is 0), and
        // hour and day tens digits wrap to 2. The body runs only when every digit was 0 before
        // this tick, one tick after all zeros are shown. start(0, 0, 0, 0) finishes on the first
        // tick.
        if (isCarry4Unit(tv_sec_unit)) if (isCarry4Decade(tv_sec_decade)) if (isCarry4Unit(tv_min_unit)) if (isCarry4Decade(
                tv_min_decade
            )
        ) if (isDay4Unit(tv_hour_unit)) if (isDay4Decade(tv_hour_decade)) if (isDay4Unit(tv_day_unit)) if (isDay4Decade(
                tv_day_decade
            )
        ) {
            // All checks wrapped on this tick and left 29 days 23:59:59 in the fields, so zeros
            // are written back before finishing.
            tv_day_decade.setText("0")
            tv_day_unit.setText("0")
            tv_hour_decade.setText("0")
            tv_hour_unit.setText("0")
            tv_min_decade.setText("0")
            tv_min_unit.setText("0")
            tv_sec_decade.setText("0")
            tv_sec_unit.setText("0")
            // The listener is optional; without one the countdown just stops.
            listener?.onTimerFinish()
            destroy()
        }
        return false
    }

    /**
     * 是否进位4十
     */
    private fun isCarry4Decade(tv: TextView): Boolean {
        // toInt parses the shown text; tens of seconds and minutes go from 0 to 5 and return true
        // so the next digit borrows.
        val kk = tv.getText().toString().toInt() - 1
        if (kk < 0) {
            tv.setText("" + 5)
            return true
        } else {
            tv.setText("" + kk)
            return false
        }
    }

    /**
     * 是否进位4个
     */
    private fun isCarry4Unit(tv: TextView): Boolean {
        // Units of seconds and minutes go from 0 to 9 and pass the borrow on.
        val kk = tv.getText().toString().toInt() - 1
        if (kk < 0) {
            tv.setText("" + 9)
            return true
        } else {
            tv.setText("" + kk)
            return false
        }
    }

    /**
     * 是否进位4个(天)
     */
    private fun isDay4Unit(tv: TextView): Boolean {
        val kk = tv.getText().toString().toInt() - 1
        if (kk < 0) {
            // Evaluated before the hour tens change. At 20:00:00 the tens are 2, so units become 9
            // and the view shows 19:59:59. At 1 day 00:00:00 they are 0, giving 3 and then 0 days
            // 23:59:59.
            val wrap = if (tv === tv_hour_unit && tv_hour_decade.getText().toString().toInt() == 0) 3 else 9
            tv.setText("" + wrap)
            return true
        } else {
            tv.setText("" + kk)
            return false
        }
    }

    /**
     * 是否进位4十(天)
     */
    private fun isDay4Decade(tv: TextView): Boolean {
        val kk = tv.getText().toString().toInt() - 1
        if (kk < 0) {
            // Hour tens go from 0 to 2, completing 23 with the 3 above; a day tens wrap happens
            // only on the final tick.
            tv.setText("" + 2)
            return true
        } else {
            tv.setText("" + kk)
            return false
        }
    }

    /**
     * Applies one size, in scaled pixels, to all eight digits.
     */
    fun setTextSize(size: Float) {
        tv_day_decade.setTextSize(size)
        tv_day_unit.setTextSize(size)
        tv_hour_decade.setTextSize(size)
        tv_hour_unit.setTextSize(size)
        tv_min_decade.setTextSize(size)
        tv_min_unit.setTextSize(size)
        tv_sec_decade.setTextSize(size)
        tv_sec_unit.setTextSize(size)
    }

    /**
     * Notified on the handler's thread when the countdown ends, just before destroy.
     */
    interface TimerFinishListener {
        fun onTimerFinish()
    }
}
