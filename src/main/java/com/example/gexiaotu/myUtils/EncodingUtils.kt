/*
 * Turns text into QR-code bitmaps with ZXing. createQRCode encodes the text at error-correction
 * level H with a one-module margin, then copies the bit matrix pixel by pixel into an ARGB bitmap.
 * createNoQRCode builds on that bitmap and paints a logo square over its centre.
 */
package com.example.gexiaotu.myUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

object EncodingUtils {
    /** A black-on-white QR code of content at widthPix × heightPix; null for empty content. */
    fun createQRCode(content: String?, widthPix: Int, heightPix: Int, context: Context?): Bitmap? {
        if (content.isNullOrEmpty()) return null
        try {
            val hints = mapOf(
                EncodeHintType.CHARACTER_SET to "utf-8",
                EncodeHintType.ERROR_CORRECTION to ErrorCorrectionLevel.H,
                EncodeHintType.MARGIN to 1
            )
            // The returned matrix is at least widthPix × heightPix, so every (x, y) read in the
            // loop below lies inside it.
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, widthPix, heightPix, hints)
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    // Row-major index: pixel (x, y) goes to y * widthPix + x, which matches the
                    // stride of widthPix passed to setPixels.
                    pixels[y * widthPix + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            val bitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // This is reached only after a WriterException, so the caller gets null here just as it
        // does for empty content.
        return null
    }

    /** The QR code with logo drawn in its middle at a fifth of its width (the code corrects the covered part). */
    fun createNoQRCode(content: String?, widthPix: Int, heightPix: Int, context: Context?, logo: Bitmap): Bitmap? {
        val bitmap = createQRCode(content, widthPix, heightPix, context) ?: return null
        // For example, a 500 × 500 code gets a 100-pixel logo square spanning 200..300 on both
        // axes.
        val size = widthPix / 5
        val left = (widthPix - size) / 2
        val top = (heightPix - size) / 2
        // The logo is scaled into that rectangle whatever its own size, so a logo that is not
        // square gets stretched.
        Canvas(bitmap).drawBitmap(logo, null, Rect(left, top, left + size, top + size), null)
        return bitmap
    }
}
