/*
 * Computes keyed MACs. getEncryptByKey runs Bouncy Castle's HMAC over the SM3 digest, taking the
 * UTF-8 bytes of src and key, and encrypt hex-encodes the result. encryptHMAC instead uses the JCE
 * HmacMD5 algorithm and returns raw bytes.
 */
package com.ixteto.drone.sdk.vmodelx.utm.encrypt

import java.nio.charset.Charset
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.digests.SM3Digest
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.pqc.math.linearalgebra.ByteUtils

object Coder {
    private val KEY_MAC = "HmacMD5"
    private const val ENCODING = "UTF-8"

    @Throws(java.lang.Exception::class)
    fun encrypt(src: String, key: String): String {
        // SM3 MACs are 32 bytes, so this string is 64 hex characters.
        return ByteUtils.toHexString(getEncryptByKey(src, key))
    }

    /**
     * 根据key进行加密
     *
     * @param src 需要加密的内容
     * @param key      密钥
     */
    @Throws(java.lang.Exception::class)
    fun getEncryptByKey(src: String, key: String): ByteArray {


        val plain = src.toByteArray(Charset.forName(ENCODING))
        val keys: ByteArray = key.toByteArray(Charset.forName(ENCODING))
        val parameter = KeyParameter(keys)
        val digest: Digest = SM3Digest()
        val mac = HMac(digest)
        mac.init(parameter)
        mac.update(plain, 0, plain.size)

        // getMacSize equals the SM3 digest size of 32 bytes; doFinal fills this array and resets
        // the mac.
        val out = ByteArray(mac.getMacSize())
        mac.doFinal(out, 0)

        return out
    }

    /**
     * HAMC算法
     */
    @Throws(java.lang.Exception::class)
    fun encryptHMAC(data: ByteArray, key: String): ByteArray {
        // toByteArray defaults to UTF-8 here; an empty key makes SecretKeySpec throw.
        val secretKey: SecretKey = SecretKeySpec(key.toByteArray(), KEY_MAC)
        val mac: Mac = Mac.getInstance(secretKey.algorithm)
        mac.init(secretKey)
        return mac.doFinal(data)
    }

    /**
     * 将字节数组转换为十六进制字符串
     * @param b 字节数组
     * @return 十六进制字符串
     */
    fun byteArrayToHexString(b: ByteArray): String {
        val buffer = StringBuffer(b.size * 2)
        for (i in b.indices) {
            // The mask turns a negative byte such as -1 into 255.
            val value = b[i].toInt() and 0xFF
            // Pads values below 16, so 10 becomes "0a" and every byte yields two characters.
            if (value < 16) {
                buffer.append("0")
            }
            buffer.append(Integer.toHexString(value))
        }
        return buffer.toString()
    }

}
