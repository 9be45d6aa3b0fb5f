package com.example.gexiaotu.myUtils

import android.graphics.Bitmap
import android.util.Base64
import java.io.ByteArrayOutputStream

object BitmapManage {
    /** The picture as JPEG (quality 80) in Base64, as the upload calls send it in base64Data. */
    fun bitmapToString(bitmap: Bitmap): String {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
