/*
 * Derives a 20-digit numeric password from a serial number, and checks a candidate by regenerating
 * it and comparing. The serial, with a fixed prefix, is MD5-hashed into 32 lowercase hex
 * characters. Only the decimal digits of that hex string are kept.
 */
package com.ixteto.common.utils

import com.ixteto.log.IxtetoLog
import java.security.MessageDigest

object EncryptUtil {

    const val LENGTH = 20

    fun generatePassword(sn: String): String {

        val input = "ixteto:$sn"

        val md5 = MessageDigest.getInstance("MD5")

        val bytes = md5.digest(input.toByteArray())

        val sb = StringBuilder()
        for (b in bytes) {

            val hex = Integer.toHexString(b.toInt() and 0xFF)

            // Padding single-digit hex keeps each byte at two characters, which fixes the digit
            // positions.
            if (hex.length == 1) {
                sb.append('0')
            }

            sb.append(hex)

        }

        val hash = sb.toString()

        // keep only the decimal digits of the hex digest
        val digits = hash.filter { it.isDigit() }

        val result = buildString {
            // Digits are repeated cyclically to reach LENGTH. For example, digits 12345 produce
            // 12345123451234512345.
            for (i in 0 until LENGTH) {
                val index = i % digits.length
                append(digits[index])
            }
        }

        IxtetoLog.i("EncryptUtil", "generatePassword -> sn=$sn ")

        return result

    }

    /**
     * Comparison is exact and case-sensitive, so the password is recomputed on every call.
     */
    fun checkPassword(sn: String, pwd: String): Boolean {
        return generatePassword(sn) == pwd
    }

}
