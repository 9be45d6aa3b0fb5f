package com.example.gexiaotu.myUtils

import android.content.Context

object DeviceUtils {
    /** A price in money plus points, e.g. "￥15.00+20积分". */
    fun getString3(price: String?, points: String?): CharSequence {
        return "￥$price+${points}积分"
    }

    /** Points plus a price in money, e.g. "20积分+￥15.00". */
    fun getString(points: String?, price: String?): CharSequence {
        return "${points}积分+￥$price"
    }

    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /** "6222021234567890" becomes "6222 0212 3456 7890". */
    fun addSpacesEveryFourChars(str: String?): String {
        if (str == null) return ""
        return str.chunked(4).joinToString(" ")
    }
}
