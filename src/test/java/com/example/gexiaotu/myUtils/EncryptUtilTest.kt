package com.example.gexiaotu.myUtils

import android.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The request side (httpencrypt) sends AES of the Base64 of the JSON; the response side
 * (httpdecrypt) reads AES of the JSON itself. Both use the same key and IV.
 */
@RunWith(RobolectricTestRunner::class)
class EncryptUtilTest {
    private val json = """{"u_name":"张三","note":"收款到账12.50元，谢谢惠顾！","shop_id":"7"}"""

    @Test
    fun requestEncryptionAndResponseDecryptionAgreeOnChinesePayload() {
        // a request's param, decrypted, is the Base64 of the JSON
        val param = EncryptUtil.httpencrypt(json)!!
        val base64 = EncryptUtil.httpdecrypt(param)
        assertEquals(json, String(Base64.decode(base64, Base64.DEFAULT), Charsets.UTF_8))

        // a response's data is the JSON encrypted with the same AES step, without the Base64 layer
        val key = Constant.KEY.substring(Constant.KEY.length - 16)
        val data = EncryptUtil.Encrypt(json, key)
        assertEquals(json, EncryptUtil.httpdecrypt(data))
    }
}
