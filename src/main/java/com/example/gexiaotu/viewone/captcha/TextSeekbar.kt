/*
 * Draws centred hint text over the seek bar track only while progress is 0. The hint disappears
 * once the thumb moves and returns after a reset.
 */
package com.example.gexiaotu.viewone.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * 拼图验证的滑条：未拖动时在滑道中间显示提示文字
 */
class TextSeekbar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#999999")
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, resources.displayMetrics)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress == 0) {
            // drawText's y is the baseline, so subtracting the average of descent and ascent
            // centres the glyphs vertically.
            val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText("向右拖动滑块完成拼图", width / 2f, baseline, textPaint)
        }
    }
}
