package com.example.gexiaotu.myUtils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

object DateUtil {
    /**
     * Milliseconds of a "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" time in the device's time
     * zone; 0 for an absent or unreadable time.
     */
    fun parseDateToLong(time: String?): Long {
        if (time.isNullOrEmpty()) return 0
        for (pattern in arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")) {
            try {
                return SimpleDateFormat(pattern, Locale.CHINA).parse(time)!!.time
            } catch (e: ParseException) {
                // try the next pattern
            }
        }
        return 0
    }
}
