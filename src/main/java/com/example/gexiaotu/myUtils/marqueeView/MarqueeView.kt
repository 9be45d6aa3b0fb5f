/*
 * Turns each entry of a list into its own TextView and lets ViewFlipper cycle through them, so
 * only one entry shows at a time. The style read from XML in init is copied into each TextView
 * when startWithList builds it. setSingleLine therefore affects only lists started after the call.
 */
package com.example.gexiaotu.myUtils.marqueeView

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import androidx.core.content.res.ResourcesCompat
import com.example.gexiaotu.R

/**
 * Shows the entries of a list one line at a time, each coming in and going out with the given
 * animations, every mvInterval milliseconds (notice bars).
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewFlipper(context, attrs) {
    private var interval = 3000
    private var animDuration = 1000
    private var textSize = 14f
    private var textColor = Color.parseColor("#666666")
    private var singleLine = false
    private var gravity = Gravity.START or Gravity.CENTER_VERTICAL
    private var typeface: Typeface? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle)
        interval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, interval)
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration)
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, and dividing by scaledDensity turns the value back into
            // sp, the unit createTextView applies. For example, 14sp at scaledDensity 3 reads as
            // 42px and is stored as 14.
            textSize = a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize) / resources.displayMetrics.scaledDensity
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor)
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, singleLine)
        // mvGravity 1 centres the text and 2 aligns it to the end. 0, which is the default when
        // the attribute is absent, and any other value keep start and vertical centre.
        gravity = when (a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0)) {
            1 -> Gravity.CENTER
            2 -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> gravity
        }
        val fontRes = a.getResourceId(R.styleable.MarqueeViewStyle_mvFont, 0)
        if (fontRes != 0) typeface = ResourcesCompat.getFont(context, fontRes)
        a.recycle()
        // Each entry stays for interval milliseconds, 3000 unless mvInterval is set, before the
        // flipper moves on.
        setFlipInterval(interval)
    }

    fun setSingleLine(singleLine: Boolean) {
        this.singleLine = singleLine
    }

    /** Replaces the shown entries (each shown as its text) and starts flipping when there is more than one. */
    fun startWithList(list: List<*>, @AnimRes inAnimResId: Int, @AnimRes outAnimResId: Int) {
        // Stopping and clearing first means a repeated call replaces the old entries instead of
        // appending to them.
        stopFlipping()
        removeAllViews()
        clearAnimation()
        for (item in list) {
            // A null entry becomes an empty line, so child positions stay matched to list
            // positions.
            addView(createTextView(item?.toString() ?: ""))
        }
        val inAnim = AnimationUtils.loadAnimation(context, inAnimResId)
        // mvAnimDuration overrides the XML animation's own duration, so the in and out animations
        // always run for the same time.
        inAnim.duration = animDuration.toLong()
        val outAnim = AnimationUtils.loadAnimation(context, outAnimResId)
        outAnim.duration = animDuration.toLong()
        inAnimation = inAnim
        outAnimation = outAnim
        // With one entry the text stays still, and an empty list leaves the view blank.
        if (list.size > 1) startFlipping()
    }

    private fun createTextView(text: String): TextView {
        val textView = TextView(context)
        textView.gravity = gravity
        textView.text = text
        textView.setTextColor(textColor)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.setSingleLine(singleLine)
        if (singleLine) {
            textView.maxLines = 1
            textView.ellipsize = TextUtils.TruncateAt.END
        }
        typeface?.let { textView.typeface = it }
        return textView
    }
}
