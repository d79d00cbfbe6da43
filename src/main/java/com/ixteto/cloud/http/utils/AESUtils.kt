/*
 * Encrypts and decrypts text with AES. encrypt and decrypt form a pair: both derive the key from
 * the password through getRawKey, use CBC with PKCS7 padding and an IV built the same way on both
 * sides, and carry ciphertext as Base64 text. decrypt2 is a separate path that takes the key
 * string's bytes directly, uses ECB without padding, then trims the result.
 */
package com.ixteto.cloud.http.utils

import android.text.TextUtils
import android.util.Base64
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.spec.KeySpec
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES 加密解密
 */
object AESUtils {
    val KEY_ALGORITHM = "AES_KEY_PLACEHOLDER"
    var content = "ADOOEFp5Oh5korqkXVCJCw=="
    private val PADDING = "AES/CBC/PKCS7Padding"
    private val AES = "AES"
    /**
     * PBKDF2 with HMAC-SHA1, 1000 iterations and a 256-bit length yields 32 key bytes, so the
     * cipher runs as AES-256.
     */
    private fun getRawKey(password: String): SecretKeySpec {
        // The salt comes from the password, so the same password gives the same key in every run.
        val salt = MessageDigest.getInstance("SHA-256").digest(password.toByteArray(StandardCharsets.UTF_8))
        val spec: KeySpec = PBEKeySpec(password.toCharArray(), salt, 1000, 256)
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val tmp = factory.generateSecret(spec)
        val keyBytes = tmp.encoded
        return SecretKeySpec(keyBytes, AES)
    }

    /**
     * 秘钥，要加密的值
     */
    fun encrypt(key: String ,cleartext: String): String? {
        if (TextUtils.isEmpty(cleartext)) {
            return cleartext
        }
        try {
            // PKCS7 pads to whole 16-byte blocks, so 5 bytes of text give 16 bytes of ciphertext,
            // which Base64.DEFAULT turns into 24 characters plus a trailing line break.
            val result = encrypt(key,cleartext.toByteArray(StandardCharsets.UTF_8))
            return Base64.encodeToString(result, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun encrypt(key: String,clear: ByteArray): ByteArray {
        val skeyspec = getRawKey(key)
        val cipher = Cipher.getInstance(PADDING)
        cipher.init(Cipher.ENCRYPT_MODE, skeyspec, IvParameterSpec(ByteArray(cipher.blockSize)))
        return cipher.doFinal(clear)
    }

    /**
     * 秘钥，要解密的值
     */
    fun decrypt(key: String,encrypted: String): String? {
        if (TextUtils.isEmpty(encrypted)) {
            return encrypted
        }
        try {
            val data = encrypted.toByteArray(StandardCharsets.UTF_8)
            val dataBytes = Base64.decode(data, Base64.DEFAULT)
            // A wrong key or altered text usually fails the padding check in doFinal; the
            // exception is caught and the method returns null.
            val result = decrypt(key,dataBytes)
            return String(result)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun decrypt(key: String,encrypted: ByteArray): ByteArray {
        val skeyspec = getRawKey(key)
        val cipher = Cipher.getInstance(PADDING)
        val ivParams = IvParameterSpec(ByteArray(cipher.blockSize))
        cipher.init(Cipher.DECRYPT_MODE, skeyspec, ivParams)
        return cipher.doFinal(encrypted)
    }

    /**
     * 秘钥，要解密的值
     */
    fun decrypt2(encData: String?,key: String): String? {
        // Decoding sits outside the try, so malformed Base64 throws to the caller instead of
        // returning null.
        val enc = Base64.decode(encData, Base64.DEFAULT)
        val keyStr = key
        try {
            // The key string's ASCII bytes are the key, so it must be 16, 24 or 32 characters, and
            // with NoPadding the decoded input must be a multiple of 16 bytes; otherwise the
            // caught exception yields null.
            val dkey = SecretKeySpec(keyStr.toByteArray(StandardCharsets.US_ASCII), "AES")
            val c = Cipher.getInstance("AES/ECB/NoPadding")
            c.init(Cipher.DECRYPT_MODE, dkey)
            val dec = c.doFinal(enc)
            val dstr = String(dec)
            val len = dstr.length
            var first = 0
            var last = len - 1
            var foundFirst = false
            // Strips leading and trailing characters at or below 0x20, like trim(): for "abc"
            // followed by two NUL characters, first stays 0, last drops from 4 to 2 and the result
            // is "abc"; an all-blank string ends with first equal to len and gives an empty
            // string.
            while (first <= last) {
                val c2 = if (foundFirst) dstr[last] else dstr[first]
                val ws = c2.code <= 0x20
                if (!foundFirst) {
                    if (!ws) foundFirst = true else first++
                } else {
                    if (!ws) break else last--
                }
            }
            return dstr.subSequence(first, last + 1).toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return null
    }


}
