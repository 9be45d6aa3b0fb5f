package com.example.gexiaotu.myUtils

object DemoUtils {
    /** The name of a location coordinate type (0 = WGS84, 1 = GCJ-02 of the location SDK); null for others. */
    fun toString(coordinateType: Int): String? {
        return when (coordinateType) {
            0 -> "WGS84"
            1 -> "GCJ-02"
            else -> null
        }
    }
}
