package com.example.gexiaotu.myUtils

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The power-bank agent's request/response encryption: the same steps as EncryptUtil with the keys
 * of Url. A request is Base64 of the JSON, AES/CBC/PKCS5Padding, then Base64; a response is the
 * AES of the JSON in Base64.
 */
object DxlEncryptUtil {
    fun httpencrypt(json: String): String? {
        val key = Url.KEY.substring(Url.KEY.length - 16)
        return cipher(Cipher.ENCRYPT_MODE, key)?.let {
            android.util.Base64.encodeToString(it.doFinal(Base64.encode(json.toByteArray()).toByteArray(Charset.forName("utf-8"))), 0)
        }
    }

    /** The decrypted text, or "" when src is absent or does not decrypt. */
    fun httpdecrypt(src: String?): String {
        val key = Url.KEY.substring(Url.KEY.length - 16)
        try {
            val cipher = cipher(Cipher.DECRYPT_MODE, key) ?: return ""
            return String(cipher.doFinal(android.util.Base64.decode(src, android.util.Base64.DEFAULT)))
        } catch (e: Exception) {
            LogUtils.e("DxlEncryptUtil解密失败:" + e.message)
        }
        return ""
    }

    private fun cipher(mode: Int, key: String): Cipher? {
        try {
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(mode, SecretKeySpec(key.toByteArray(Charset.forName("utf-8")), "AES"),
                IvParameterSpec(Url.ivParameter.toByteArray()))
            return cipher
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
