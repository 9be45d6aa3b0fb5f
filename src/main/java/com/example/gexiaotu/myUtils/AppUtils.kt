package com.example.gexiaotu.myUtils

import java.io.File

object AppUtils {
    /** The name of the process with this pid (from /proc), or null when it cannot be read. */
    fun getProcessName(pid: Int): String? {
        return try {
            File("/proc/$pid/cmdline").readText().trim { it <= ' ' || it == '\u0000' }
        } catch (e: Exception) {
            null
        }
    }
}
