package com.ixteto.drone.sdk.vmodelx.module.fileservice

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.security.MessageDigest

/**
 * File helpers of the file service: MD5 sums (lower-case hex) of files and streams, and reading a
 * small text file.
 */
object FileUtils {

    private val HEX = "0123456789abcdef".toCharArray()

    /**
     * Lower-case hex of the bytes, two digits each.
     */
    @JvmStatic
    fun bufferToHex(bytes: ByteArray): String {
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xff
            sb.append(HEX[v ushr 4]).append(HEX[v and 0x0f])
        }
        return sb.toString()
    }

    /**
     * MD5 of everything the stream gives; the stream is closed at the end.
     */
    @JvmStatic
    fun getFileMD5String(inputStream: InputStream): String {
        val digest = MessageDigest.getInstance("MD5")
        inputStream.use { input ->
            val buffer = ByteArray(64 * 1024)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return bufferToHex(digest.digest())
    }

    /**
     * MD5 of the file, or null when it can't be read.
     */
    @JvmStatic
    fun md5sum(file: File?): String? {
        if (file == null || !file.isFile) return null
        return try {
            getFileMD5String(FileInputStream(file))
        } catch (e: Exception) {
            null
        }
    }

    /**
     * MD5 of the file at the path, or null when it can't be read.
     */
    @JvmStatic
    fun calculateMD5(filePath: String?): String? = filePath?.let { md5sum(File(it)) }

    /**
     * The file's text with surrounding blanks trimmed, or "" when it is missing or unreadable.
     */
    @JvmStatic
    fun readFileToString(path: String): String {
        return try {
            val file = File(path)
            if (file.isFile) file.readText().trim() else ""
        } catch (e: Exception) {
            ""
        }
    }
}
