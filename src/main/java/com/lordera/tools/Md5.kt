package com.lordera.tools

import java.math.BigInteger
import java.security.MessageDigest

/** A string containing a fixed length string of hexadecimal chars for the MD5 sum of the given string */
fun String.md5(): String = MessageDigest.getInstance("MD5")
    .digest(this.toByteArray())
    .let { BigInteger(1, it).toString(16).padStart(32, '0') }

/** A long up to 63 bits, starting from the lowest 8 bytes of the MD5 hash */
fun String.md5ToLong(): Long = MessageDigest.getInstance("MD5")
    .digest(this.toByteArray())
    .let { bigRes ->
        BigInteger(1, bigRes)
            .toLong()
            .run {
                (if (this > 0) {
                    // toLong keeps only the low 64 bits of the 128-bit digest, and negative values
                    // have their sign flipped.
                    this
                } else {
                    this * -1L
                })
            }
    }
