package com.example.gexiaotu.myUtils

/**
 * Server address and keys of the power-bank agent client (DxlOkClient). host is the same setting
 * as Constant.host.
 */
object Url {
    val host: String
        get() = Constant.host

    const val API_KEY = "3SBpcHDsRLBs5Vp7oXbTJgJNmN8umB6k"
    const val RSA_KRY = Constant.RSA_KRY

    /** AES key of DxlEncryptUtil: its last 16 characters are used. */
    const val KEY = "JSiFmdmNDtvEsTthYvtAJLGieoXizQ6s"
    const val ivParameter = "vrRg4HnccGT2GC82"
}
