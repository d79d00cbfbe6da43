/*
 * Reads little-endian integers, raw bytes and strings from a file opened read-only, one value
 * after another from the current file pointer. Each read moves the pointer forward by the number
 * of bytes consumed, and seek and getIndex allow jumping around the file. Fixed-size reads use
 * readFully, so they throw EOFException instead of returning a partial value when too few bytes
 * remain. The reader is AutoCloseable, so it works with use.
 */
package com.ixteto.drone.sdk.vmodelx.module.record.utils

import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.Charset

class LittleEndianFileReader(filePath: String) : AutoCloseable {
    /**
     * Opened in the constructor, so a missing or unreadable path throws at construction.
     */
    private val raf = RandomAccessFile(filePath, "r")

    /**
     * 读取 1 字节
     */
    fun readByte(): Byte {
        return raf.readByte()
    }

    /**
     * 读取指定长度的字节
     * @param length 要读取的字节数
     */
    fun readBytes(length: Int): ByteArray {
        val bytes = ByteArray(length)
        raf.readFully(bytes)
        return bytes
    }

    /**
     * 读取 4 字节整数
     */
    fun readInt(): Int {
        val bytes = ByteArray(4)
        raf.readFully(bytes)
        // ByteBuffer is big-endian by default, so the order must be set; bytes 01 00 00 00 give 1
        // here, not 16777216.
        return ByteBuffer.wrap(bytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .int
    }

    /**
     * 读取 2 字节短整数
     */
    fun readShort(): Short {
        val bytes = ByteArray(2)
        raf.readFully(bytes)
        return ByteBuffer.wrap(bytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .short
    }

    /**
     * 读取 8 字节长整数
     */
    fun readLong(): Long {
        val bytes = ByteArray(8)
        raf.readFully(bytes)
        return ByteBuffer.wrap(bytes)
            .order(ByteOrder.LITTLE_ENDIAN)
            .long
    }

    /**
     * length counts bytes, not characters.
     */
    fun readString(length: Int,charset: Charset= charset("UTF-8")): String {
        val bytes = ByteArray(length)
        raf.readFully(bytes)
        return String(bytes, charset)
    }

    /**
     * 获取当前文件指针位置
     */
    fun getIndex(): Long = raf.filePointer

    /**
     * 获取文件总长度
     */
    fun length(): Long = raf.length()

    /**
     * 跳转到指定位置
     */
    fun seek(pos: Long) {
        raf.seek(pos)
    }

    override fun close() {
        raf.close()
    }
}
