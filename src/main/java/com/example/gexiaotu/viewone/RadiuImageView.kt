/*
 * Clips the image to a rounded rectangle with four per-corner radii read from XML. The clip path
 * is rebuilt at every draw, so it follows the view's current size.
 */
package com.example.gexiaotu.viewone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.example.gexiaotu.R

/**
 * 圆角ImageView：round_radius 为四个角的统一半径，left_top_radius 等单独指定某个角
 */
class RadiuImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val radii = FloatArray(8)
    private val path = Path()
    private val rect = RectF()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView)
        // round_radius is the fallback for each single-corner attribute. When neither is set, that
        // corner stays square.
        val round = array.getDimension(R.styleable.RoundCornerImageView_round_radius, 0f)
        // 顺序：左上、右上、右下、左下，每个角两个值(x, y)
        val corners = floatArrayOf(
            array.getDimension(R.styleable.RoundCornerImageView_left_top_radius, round),
            array.getDimension(R.styleable.RoundCornerImageView_right_top_radius, round),
            array.getDimension(R.styleable.RoundCornerImageView_right_bottom_radius, round),
            array.getDimension(R.styleable.RoundCornerImageView_left_bottom_radius, round)
        )
        array.recycle()
        // addRoundRect takes eight values, an x radius and a y radius per corner. Each corner's
        // radius is written twice so the corner stays circular; for example, corners[1] fills
        // radii[2] and radii[3].
        for (i in corners.indices) {
            radii[i * 2] = corners[i]
            radii[i * 2 + 1] = corners[i]
        }
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rect, radii, Path.Direction.CW)
        // Saving before clipPath and restoring afterwards keeps the clip from affecting anything
        // drawn later on the same canvas.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
