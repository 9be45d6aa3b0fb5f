/*
 * Glide transformation that crops to a centered square and draws it as a circle like
 * GlideCircleTransform, then strokes a colored ring on its edge. The border paint is built once in
 * init and reused by every transform call.
 */
package com.example.gexiaotu.viewone

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * borderWidth is in dp and is converted with the system display density; borderColor is a color
 * int.
 */
class GlideCircleTransforms(// 边框宽度
        borderWidth: Int, borderColor: Int) : BitmapTransformation() {
    // 边框宽度
    private var mBorderWidth: Float = borderWidth * Resources.getSystem().displayMetrics.density
    // 边框画笔
    private var mBorderPaint: Paint? = null

    init {
        mBorderPaint = Paint()
        mBorderPaint!!.isDither = true
        mBorderPaint!!.isAntiAlias = true
        mBorderPaint!!.color = borderColor
        mBorderPaint!!.style = Paint.Style.STROKE
        mBorderPaint!!.strokeWidth = mBorderWidth
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return circleCrop(pool, toTransform)!!
    }

    private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
        if (source == null) return null
        val size = source.width.coerceAtMost(source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        var result = pool.get(size, size, Bitmap.Config.ARGB_8888)
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        }
        val canvas = Canvas(result!!)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)

        // 画边框
        if (mBorderPaint != null) {
            // A stroke is centered on its path, so the radius is pulled in by half the width to
            // keep the ring inside the bitmap: with borderWidth 2 at density 3 the stroke is 6px,
            // and for size 100 the ring is drawn at radius 47, covering 44 to 50.
            canvas.drawCircle(r, r, r - mBorderWidth / 2, mBorderPaint!!)
        }

        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
    }
}
