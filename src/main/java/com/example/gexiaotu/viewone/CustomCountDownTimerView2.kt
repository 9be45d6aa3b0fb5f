/*
 * Counts down days, hours, minutes and seconds shown as eight single-digit TextViews from an
 * inflated layout. Callers or subclasses can pass a different layout as long as it keeps the same
 * ids. Either start overload splits the time into tens and units, writes them as text and starts a
 * java.util.Timer whose task posts a message to handler2 every second. countDown then runs on the
 * handler's thread and parses the digits back from the TextViews, so the shown text is the running
 * state. When the count passes zero the listener is called and destroy stops the timer; destroy
 * also stops it early.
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
open class CustomCountDownTimerView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet?, layout: Int = R.layout.view_custom_count_down_timer2) : LinearLayout(context, attrs) {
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
     * Inflating with this as root attaches the layout and returns the root, so this is the view
     * itself and the lookups below search its new children.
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
     * Non-null while ticks are scheduled; start() checks it so repeated starts never add a second
     * timer.
     */
    private var timer: Timer? = null

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so digit
     * updates run there and not on the Timer's own thread.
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
        // 装载布局文件
        mRootView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
            layout,
            this
        )
        // 初始化组件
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

    /**
     * 功能:启动Timer
     */
    private fun start() {
        // 启动定时器(如果没启动)
        if (timer == null) {
            // Delay 0 and period 1000 ms fire the first tick at once: start(0, 0, 0, 5) shows 04
            // almost immediately, and with the extra tick after all zeros the listener fires about
            // five seconds after the call.
            timer = Timer()
            timer!!.schedule(object : TimerTask() {
                override fun run() {
                    handler2.sendEmptyMessage(0)
                }
            }, 0, 1000)
        }
    }

    /**
     * 功能：取消倒计时
     */
    fun destroy() {
        // Drops ticks already queued so none of them decrements the digits after a stop.
        handler2.removeMessages(0)
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * 功能:设置毫秒时间
     *
     * @param sum 毫秒
     */
    fun start(sum: Long) {
        var sum = sum
        // Whole seconds, with leftover milliseconds dropped. For 90061000 ms, 90061 s gives sec 1,
        // min 1501 % 60 = 1, hour 25 % 24 = 1 and day 1, so the view starts at 1 day 01:01:01.
        sum = sum / 1000
        val sec = sum % 60
        val min = (sum / 60) % 60
        val hour = (sum / (60 * 60)) % 24
        val day = sum / (24 * 60 * 60)
        start(day, hour, min, sec)
    }

    /**
     * 功能:设置时间（day从0开始，hour,min,sec最多两位）
     */
    fun start(day: Long, hour: Long, min: Long, sec: Long) {
        // A negative total reaches here as negative parts and throws; for example, -5000 ms gives
        // sec -5.
        if (hour >= 24 || min >= 60 || sec >= 60 || day < 0 || hour < 0 || min < 0 || sec < 0) throw RuntimeException(
            "Time format is error,please check out your code"
        )
        // Tens come from integer division and units from the remainder, so 37 becomes 3 and 7.
        // Above 99 days the tens value has several digits, such as 12 for 123.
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

    /*** 计时器显示  */
    private fun initTime() {
        tv_day_decade.text = "" + day_decade
        tv_day_unit.text = "" + day_unit
        tv_hour_decade.text = "" + hour_decade
        tv_hour_unit.text = "" + hour_unit
        tv_min_decade.text = "" + min_decade
        tv_min_unit.text = "" + min_unit
        tv_sec_decade.text = "" + sec_decade
        tv_sec_unit.text = "" + sec_unit
        // If a timer already runs, only the digits are reset and the existing one-second schedule
        // continues.
        start()
    }

    /*** 计时器倒计时  */
    private fun countDown(): Boolean {
        // Each check decrements one digit and returns true only when it went below zero and
        // wrapped, so the next digit is borrowed from. Second and minute digits wrap to 9 and 5,
        // while hour digits wrap to 23 (units to 9 above 09) and day units to 9. The body runs
        // only when every digit was 0
        // before this tick, so finishing comes one tick after all zeros are shown. start(0, 0, 0,
        // 0) finishes on the first, immediate tick.
        if (isCarry4Unit(tv_sec_unit)) if (isCarry4Decade(tv_sec_decade)) if (isCarry4Unit(tv_min_unit)) if (isCarry4Decade(
                tv_min_decade
            )
        ) if (isDay4Unit(tv_hour_unit)) if (isDay4Decade(tv_hour_decade)) if (isCarry4Unit(tv_day_unit)) if (isDay4Decade(
                tv_day_decade
            )
        ) {
            // Every check wrapped on this tick and left 29 days 23:59:59 in the fields, so all
            // digits are set back to zero.
            tv_day_decade.text = "0"
            tv_day_unit.text = "0"
            tv_hour_decade.text = "0"
            tv_hour_unit.text = "0"
            tv_min_decade.text = "0"
            tv_min_unit.text = "0"
            tv_sec_decade.text = "0"
            tv_sec_unit.text = "0"
            // The listener is optional, so nothing is called when none is set.
            listener?.onTimerFinish()
            destroy()
        }
        return false
    }

    /**
     * 是否进位4十
     */
    private fun isCarry4Decade(tv: TextView): Boolean {
        // Parses the digit back from the view, so the text must stay a plain integer. For the tens
        // of seconds and minutes, 0 wraps to 5 and the method returns true so the next digit
        // borrows.
        val kk = tv.text.toString().toInt() - 1
        if (kk < 0) {
            tv.text = "" + 5
            return true
        } else {
            tv.text = "" + kk
            return false
        }
    }

    /**
     * 是否进位4个
     */
    private fun isCarry4Unit(tv: TextView): Boolean {
        val kk = tv.text.toString().toInt() - 1
        if (kk < 0) {
            tv.text = "" + 9
            return true
        } else {
            tv.text = "" + kk
            return false
        }
    }

    /**
     * 是否进位4个(天)
     */
    private fun isDay4Unit(tv: TextView): Boolean {
        val kk = tv.text.toString().toInt() - 1
        if (kk < 0) {
            // Runs before the hour tens digit is decremented, so it sees the old tens. 10:00:00
            // becomes 09:59:59. From 1 day 00:00:00 this gives 3, the tens then wrap to 2, and the
            // view shows 0 days 23:59:59.
            tv.text = "" + (if (tv_hour_decade.text.toString().toInt() > 0) 9 else 3)
            return true
        } else {
            tv.text = "" + kk
            return false
        }
    }

    /**
     * 是否进位4十(天)
     */
    private fun isDay4Decade(tv: TextView): Boolean {
        val kk = tv.text.toString().toInt() - 1
        if (kk < 0) {
            // For the day tens this wrap happens only on the final tick, and the zero reset in
            // countDown replaces the 2.
            tv.text = "" + 2
            return true
        } else {
            tv.text = "" + kk
            return false
        }
    }

    /**
     * 设置view文字的字体大小
     */
    fun setTextSize(size: Float) {
        tv_day_decade.textSize = size
        tv_day_unit.textSize = size
        tv_hour_decade.textSize = size
        tv_hour_unit.textSize = size
        tv_min_decade.textSize = size
        tv_min_unit.textSize = size
        tv_sec_decade.textSize = size
        tv_sec_unit.textSize = size
    }

    /**
     * Called on the handler's thread when the count passes zero, just before the timer is stopped.
     */
    interface TimerFinishListener {
        fun onTimerFinish()
    }
}
