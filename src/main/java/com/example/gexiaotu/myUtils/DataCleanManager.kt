package com.example.gexiaotu.myUtils

import android.content.Context

object DataCleanManager {
    /** Deletes what the app keeps in its internal and external cache directories. */
    fun clearAllCache(context: Context?) {
        if (context == null) return
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }
}
