/*
 * Draws the image, a darkened square gap at a random spot, and a bordered piece showing the gap's
 * image content. move slides the piece horizontally. loose compares the piece's position with the
 * gap and calls Callback.
 */
package com.example.gexiaotu.viewone.captcha

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * 拼图验证的图片：图上随机位置挖出一个方块缺口，同样大小的拼块随滑动横向移动，
 * 松手时拼块与缺口对齐（误差不超过拼块边长的1/10）即验证通过
 */
class PictureVertifyView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    var blockSize = (50 * resources.displayMetrics.density).roundToInt()
    /** 缺口左边和上边的位置(px) */
    var gapLeft = 0
        private set
    private var gapTop = 0
    /** 拼块左边的位置(px) */
    private var blockLeft = 0f
    private var callback: Callback? = null
    private val gapPaint = Paint().apply { color = Color.argb(150, 0, 0, 0) }
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }

    init {
        scaleType = ScaleType.FIT_XY
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-randomising on each size change keeps the gap inside the current width and height,
        // which reset uses.
        reset()
    }

    /** 换一个缺口位置，拼块回到最左边 */
    fun reset() {
        // 缺口不与起始位置的拼块重叠
        gapLeft = blockSize + (Math.random() * max(0, width - 2 * blockSize)).toInt()
        // The gap stays inside the view. With height 300 and block 100, gapTop falls in 0..199.
        // gapLeft above lies in blockSize..width-blockSize. A view smaller than needed makes the
        // max calls yield 0.
        gapTop = (Math.random() * max(0, height - blockSize)).toInt()
        blockLeft = 0f
        invalidate()
    }

    /** fraction：滑动比例0..1，拼块从最左移到最右 */
    fun move(fraction: Float) {
        // Fraction 1 puts the piece's right edge at the view's right edge. For example, width 600,
        // block 100 and fraction 0.5 give blockLeft 250.
        blockLeft = fraction * (width - blockSize)
        invalidate()
    }

    /** 松手：判断拼块是否对准缺口 */
    fun loose() {
        // The tolerance is a tenth of the block, so a 150px block must be within 15px of gapLeft.
        // On success the piece snaps exactly onto the gap.
        if (abs(blockLeft - gapLeft) <= blockSize / 10f) {
            blockLeft = gapLeft.toFloat()
            invalidate()
            callback?.onSuccess()
        } else {
            callback?.onFailed()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val gap = RectF(gapLeft.toFloat(), gapTop.toFloat(), (gapLeft + blockSize).toFloat(), (gapTop + blockSize).toFloat())
        canvas.drawRect(gap, gapPaint)
        // 拼块：把缺口处的图片平移到拼块位置再画一次
        canvas.save()
        // clipRect applies after the translate, so it lands at the piece's position. Drawing again
        // through that clip copies only the gap's pixels, shifted by blockLeft - gapLeft.
        canvas.translate(blockLeft - gapLeft, 0f)
        canvas.clipRect(gap)
        super.onDraw(canvas)
        canvas.restore()
        canvas.drawRect(blockLeft, gap.top, blockLeft + blockSize, gap.bottom, borderPaint)
    }

    interface Callback {
        fun onSuccess()
        fun onFailed()
    }
}
