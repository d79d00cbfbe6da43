/*
 * Parses strings into numbers with caller-supplied defaults and formats floats and file sizes for
 * display. Parsing never throws on null or malformed text. Formatting uses English symbols so the
 * decimal mark is always a dot, and rounding is half-up throughout.
 */
package com.ixteto.common.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberParseUtil {
    /**
     * Null, or text that Kotlin's toInt rejects such as "12.5" or " 5" with a leading space,
     * returns defaultValue; the other valueTo methods follow the same rule.
     */
    fun valueToInt(value: String?, defaultValue: Int): Int {
        if (value == null) {
            return defaultValue
        }
        var res = defaultValue
        try {
            res = value.toInt()
        } catch (ignore: NumberFormatException) {
        }

        return res
    }

    fun valueToFloat(value: String?, defaultValue: Float): Float {
        if (value == null) {
            return defaultValue
        }
        var res = defaultValue
        try {
            res = value.toFloat()
        } catch (ignore: NumberFormatException) {
        }

        return res
    }

    fun valueToDouble(value: String?, defaultValue: Double): Double {
        if (value == null) {
            return defaultValue
        }
        var res = defaultValue
        try {
            res = value.toDouble()
        } catch (ignore: NumberFormatException) {
        }
        return res
    }

    fun valueToLong(value: String?, defaultValue: Long): Long {
        if (value == null) {
            return defaultValue
        }
        var res = defaultValue
        try {
            res = value.toLong()
        } catch (ignore: NumberFormatException) {
        }

        return res
    }

    fun keepTwoDigits(number: Float): String {
       // Keeps up to two decimals and drops trailing zeros: 2.5f gives "2.5" and 3.0f gives "3".
       val  outputFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            roundingMode = RoundingMode.HALF_UP
        }
        return outputFormat.format(number)
    }
    fun keepOneDigits(number: Float): String {
        val  outputFormat = DecimalFormat("0.#", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            roundingMode = RoundingMode.HALF_UP
        }
        return outputFormat.format(number)
    }
    fun keepZeroDigits(number: Float): String {
        // Whole numbers only; with HALF_UP, 2.5f gives "3".
        val outputFormat = DecimalFormat("0", DecimalFormatSymbols(Locale.ENGLISH)).apply {
            roundingMode = RoundingMode.HALF_UP
        }
        return outputFormat.format(number)
    }

    /**
     * 格式数字，提供float数值的四舍五入精度控制
     * @param number 需要处理的float数
     * @param figuresNum 小数点后需要保留的位数
     * @return 四舍五入后的数值
     */
    fun formatFloat(number: Float, figuresNum: Int): Float {
        // NaN yields 0f. The BigDecimal holds the exact binary value of the float, and for
        // infinite input its constructor throws NumberFormatException.
        var result = 0f
        if (!number.isNaN()) {
            val bigDecimal = BigDecimal(number.toDouble())
            result = bigDecimal.setScale(figuresNum, BigDecimal.ROUND_HALF_UP).toFloat()
        }
        return result
    }


    /**
     * 文件大小转换
     */
    fun formatFileSize(size: Long): String {
        // Units step by 1000, not 1024: 1536000 is 1.536 MB, shown as "1.54MB", while 999 stays
        // "999 Byte". Negative sizes also end up in the Byte branch.
        if (size >= 1000000000) {
            return keepTwoDigits((size / 1000000000.0).toFloat()) + "GB"
        }
        if (size >= 1000000) {
            return keepTwoDigits((size / 1000000.0).toFloat()) + "MB"
        }
        if (size >= 1000) {
            return keepTwoDigits((size / 1000.0).toFloat()) + "KB"
        }
        return size.toString() + " Byte"
    }

    /**
     * 格式数字，提供double数值的四舍五入精度控制
     * @param number 需要处理的double数
     * @param figuresNum 小数点后需要保留的位数
     * @return 四舍五入后的数值
     */
    fun formatDouble(number: Double, figuresNum: Int): Double {
        // Same rounding as formatFloat, with NaN returning 0.0.
        var result: Double = 0.toDouble()
        if (!java.lang.Double.isNaN(number)) {
            val bigDecimal = BigDecimal(number)
            result = bigDecimal.setScale(figuresNum, BigDecimal.ROUND_HALF_UP).toDouble()
        }
        return result
    }

}
