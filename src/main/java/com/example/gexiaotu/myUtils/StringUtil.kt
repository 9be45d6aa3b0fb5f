package com.example.gexiaotu.myUtils

object StringUtil {
    /** True for null and for "". */
    fun isEmpty(str: CharSequence?): Boolean {
        return str == null || str.length == 0
    }
}
