/*
 * Sends error, info and debug messages to the Android log under one fixed tag.
 */
package com.example.gexiaotu.myUtils

import android.util.Log

object LogUtils {
    private const val TAG = "gexiaotu"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }
}
