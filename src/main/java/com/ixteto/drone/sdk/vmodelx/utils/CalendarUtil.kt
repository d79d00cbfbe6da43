package com.ixteto.drone.sdk.vmodelx.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Clock helpers for time sync and log lines. Each value can be read as a call or a property.
 */
object CalendarUtil {

    /** Local time for log lines, e.g. "2024-05-01 12:30:45.123". */
    fun getCurrentTime(): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(Date())

    /** Milliseconds since the epoch (UTC). */
    fun getUtcTimeMillis(): Long = System.currentTimeMillis()

    /** Offset of the default time zone from UTC right now, in hours (e.g. 8.0, -3.5). */
    fun getTimeZone(): Float = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 3_600_000f

    val currentTime: String @JvmName("currentTimeValue") get() = getCurrentTime()

    val utcTimeMillis: Long @JvmName("utcTimeMillisValue") get() = getUtcTimeMillis()

    val timeZone: Float @JvmName("timeZoneValue") get() = getTimeZone()
}
