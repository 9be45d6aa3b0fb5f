package com.example.gexiaotu.myUtils

/**
 * The inner layer of the request encryption (EncryptUtil.httpencrypt): standard Base64 without
 * line breaks.
 */
object Base64 {
    fun encode(data: ByteArray): String {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP)
    }
}
