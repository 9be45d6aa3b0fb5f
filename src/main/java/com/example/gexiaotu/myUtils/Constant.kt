package com.example.gexiaotu.myUtils

/**
 * The app's protocol keys and server addresses. host is the one base-URL setting: the system
 * property "gexiaotu.host" when set, else the stand-in server on this machine's loopback address.
 * It always ends in "/".
 */
object Constant {
    val host: String
        get() = System.getProperty("gexiaotu.host") ?: "http://127.0.0.1:8080/"

    /** AES key of the request/response encryption: its last 16 characters are used. */
    const val KEY = "ec5JxyDacqDcoYmCzMunEF56EUpsq2za"
    const val ivParameter = "JxgbpBg8LrTxZjyC"
    const val API_KEY = "hWdySGotzmPBJGeifHc5obB5vewqzbfd"

    /** RSA public key (X.509, Base64) that encrypts the method name of each request. */
    const val RSA_KRY =
        "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC54+FBMArRdtPYw6jdHYH6EwgH47UgM6DDxAIOeRz32ILKLbqMg8Fi12beF0BE97Y2PEhAfxiKsoyjJpP6gPi1W4a98b44wr3AeoRD5mvnOVUMNZGqBDSsB3Gim72sg4p4SoR5NYmLg3O9Yy/3jMjI6aRGbWGrSVxvytGLZSDnNQIDAQAB"

    /** Base URL of the server's HTML pages (relative image paths resolve against it). */
    val imageUrl: String
        get() = host
    val register_url: String
        get() = host + "register.html"
    val ruler_url: String
        get() = host + "privacy.html"
    val withdrawal_url: String
        get() = host + "withdrawal.html"
}
