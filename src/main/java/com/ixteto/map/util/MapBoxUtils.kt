package com.ixteto.map.util

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

fun InputStream.readToString(): String {
    val reader = BufferedReader(InputStreamReader(this))
    val stringBuilder = StringBuilder("")
    while (true) {
        val text = reader.readLine()
        if (text == null) {
            break
        }
        stringBuilder.append(text)
        // readLine drops line terminators, so each line, including the last, ends with one '\n'.
        stringBuilder.append('\n')
    }
    return stringBuilder.toString()
}
