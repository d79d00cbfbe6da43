/*
 * Converts between radians and degrees in Float, and rounds numbers by formatting them with an
 * English-locale pattern and parsing the text back, so the decimal separator is a dot whatever the
 * device locale.
 */
package com.ixteto.common.extension

/**
 * 将弧度转角度PositiveDegree
 */
 fun Float.toPositiveDegree(): Float{
    var degree = this.toDegree()
    // Adds full turns until the value is non-negative, so -90 becomes 270; values above 360 are
    // left unchanged.
    while (degree < 0){
        degree += 360f
    }
    return degree
}

/**
 * 浮点保留2位小数
 */
fun Float.format2Decimal(): Float = String.format(java.util.Locale.ENGLISH, "%.2f", this).toFloat()

/**
 * double保留2位小数
 */
fun Double.format2Decimal(): Float = String.format(java.util.Locale.ENGLISH, "%.2f", this).toFloat()

/**
 * double保留位小数
 */
fun Double.formatDecimal(decimal: Int): Float = String.format(java.util.Locale.ENGLISH, "%.${decimal}f", this).toFloat()

/**
 * float保留位小数
 */
fun Float.formatDecimal(decimal: Int): Float = String.format(java.util.Locale.ENGLISH, "%.${decimal}f", this).toFloat()

/**
 * Long保留2位小数
 */
fun Long.format2Decimal(): Float = String.format(java.util.Locale.ENGLISH, "%.2f", this.toDouble()).toFloat()

fun Float.toDegree() = (this * 180 / Math.PI).toFloat()

fun Float.toRadian() = (this / 180 * Math.PI).toFloat()
