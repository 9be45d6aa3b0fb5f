package com.example.gexiaotu.myUtils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5 {
    /** MD5 of the UTF-8 bytes as 32 lowercase hex characters. */
    @Throws(NoSuchAlgorithmException::class)
    fun getMD532(str: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(str.toByteArray())
        val sb = StringBuilder()
        for (b in digest) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /** The middle 16 characters (8 until 24) of getMD532. */
    @Throws(NoSuchAlgorithmException::class)
    fun getMD516(str: String): String {
        return getMD532(str).substring(8, 24)
    }
}
