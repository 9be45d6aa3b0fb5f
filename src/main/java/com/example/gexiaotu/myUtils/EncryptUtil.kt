/*
 * Encrypts and decrypts strings with AES/CBC/PKCS5Padding and carries the ciphertext as Base64
 * text. httpencrypt and httpdecrypt take a key from the tail of Constant.KEY and pass it to
 * Encrypt and Decrypt. Both of those use the same IV, from Constant.ivParameter. Failures are
 * printed and returned as null instead of being thrown.
 */
package com.example.gexiaotu.myUtils

import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtil {
    fun httpencrypt(json: String):String?  { //加密
        val inputEncoded = Base64.encode(json.toByteArray())
        // Constant.KEY must have at least 16 characters, or substring throws before any encryption
        // happens.
        val key = Constant.KEY.substring(Constant.KEY.length - 16) // 秘钥取后16位
        val enString = Encrypt(inputEncoded, key)
        return enString
    }

    fun httpdecrypt(src: String?):String  { //解密
        val key = Constant.KEY.substring(Constant.KEY.length - 16)      //取加密之前制定规则的后16位
        // A null from Decrypt, caused by a bad key, bad Base64 or a padding failure, becomes an
        // empty string, so callers cannot tell a failure from empty plaintext.
        return Decrypt(src, key) ?: ""
    }
    /**
     * AES/CBC/PKCS5Padding 加密，结果以Base64返回，失败时返回null
     */
    fun Encrypt(sSrc:String, sKey:String?): String? {
        ///添加秘钥和偏移量 加密
        try {            // 判断Key是否为空
            if (sKey == null) {
                System.out.print("Key为空null")
                return null
            }
            // 判断Key是否为16位
            if (sKey.length != 16) {
                System.out.print("Key长度不是16位")
                return null
            }
            // The length check counts characters, but AES needs 16 bytes. A key with non-ASCII
            // characters encodes to more bytes, so init throws and the catch returns null.
            val raw = sKey.toByteArray(Charset.forName("utf-8"))
            val skeySpec = SecretKeySpec(raw, "AES")
            // "算法/模式/补码方式"
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            // CBC needs a 16-byte IV, and Decrypt must use the same one to get the text back.
            val iv = IvParameterSpec(Constant.ivParameter.toByteArray())
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val encrypted =
                cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8")))

            // 此处使用BASE64做转码
            return  android.util.Base64.encodeToString(encrypted, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    fun Decrypt(sSrc: String?, sKey: String?):String? {
        // 添加秘钥和偏移量 解密
        try {            // 判断Key是否为空
            if (sKey == null) {
                System.out.print("Key为空null")
                return null
            }
            // 判断Key是否为16位
            if (sKey.length != 16) {
                System.out.print("Key长度不是16位")
                return null
            }
            val raw = sKey.toByteArray(Charset.forName("utf-8"))
            val skeySpec = SecretKeySpec(raw, "AES")
            val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
            val iv =
                IvParameterSpec(Constant.ivParameter.toByteArray())
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val encrypted1 = android.util.Base64.decode(sSrc, android.util.Base64.DEFAULT)
            // The inner catch handles doFinal failures such as a wrong key or corrupted padding,
            // and that path ends at return null.
            try {
                var original = cipher.doFinal(encrypted1)
                val originalString = String(original)
                return originalString
            } catch (e: Exception) {
                println(e.toString())
            }
        } catch (ex: Exception) {
            println(ex.toString())
        }
        return null
    }

}
