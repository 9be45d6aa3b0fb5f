/*
 * Shows text with a strikethrough; setFlags replaces the paint's whole flag set with just
 * strikethrough and anti-aliasing, for both constructors.
 */
package com.example.gexiaotu.viewone

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.TextView

class DrawLineTextView : TextView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        //添加删除线
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
    }
}
