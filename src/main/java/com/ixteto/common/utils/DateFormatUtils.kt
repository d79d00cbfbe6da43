/*
 * Turns epoch-millisecond timestamps into display strings, and formats a count of seconds as a
 * clock-style duration. Date-only formatters choose year-first or month-first order from
 * LanguageUtils.isAppSetChina(). Each call builds a fresh SimpleDateFormat, so no formatter
 * instance is shared between callers. Unless a zone is set, output uses the device's default time
 * zone.
 */
package com.ixteto.common.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateFormatUtils {
    const val TIME_WITH_SECOND_FORMATE = "yyyy-MM-dd HH:mm:ss"
    /**
     * Null yields an empty string, as in every nullable formatter here. When isAppSetChina() is
     * true the year comes first; otherwise the month leads.
     */
    fun formyyyyMMddDate(time: Long?): String {
        if (time != null) {
            var dateFormat: SimpleDateFormat? = null
            dateFormat = if (LanguageUtils.isAppSetChina()) {
                SimpleDateFormat("yyyy.MM.dd") //年.月.日
            } else {
                SimpleDateFormat("MM.dd.yyyy") //月.日.年
            }
            // format(Object) treats the Long as milliseconds since the epoch.
            return dateFormat.format(time)
        }
        return ""
    }

    fun formyyyyMMddDateWithUtc(time: Long?): String {
        if (time != null) {
            var dateFormat: SimpleDateFormat? = null
            dateFormat = if (LanguageUtils.isAppSetChina()) {
                SimpleDateFormat("yyyy.MM.dd") //年.月.日
            } else {
                SimpleDateFormat("MM.dd.yyyy") //月.日.年
            }
            // Forcing UTC fixes the calendar day regardless of device zone. For example, 23:30 UTC
            // is still that day even where local time has passed midnight.
            dateFormat.timeZone = TimeZone.getTimeZone("UTC")
            return dateFormat.format(time)
        }
        return ""
    }

    fun formatyyyyMMddDateWithLocalTime(time: Long?): String {
        if (time != null) {
            var dateFormat: SimpleDateFormat? = null
            dateFormat = if (LanguageUtils.isAppSetChina()) {
                SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) //年.月.日
            } else {
                SimpleDateFormat("MM.dd.yyyy", Locale.getDefault()) //月.日.年
            }
            return dateFormat.format(time)
        }
        return ""
    }

    fun formyyyyMMddHHmmssDate(time: Long?): String {
        if (time != null) {
            val dateFormat = SimpleDateFormat("yyyy.MM.dd-HH:mm:ss")
            return dateFormat.format(time)
        }
        return ""
    }

    fun formyyyyMMddHHmmssDateNoBlank(time: Long?): String {
        if (time != null) {
            // Contains only digits and one underscore, with no spaces or colons.
            val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss")
            return dateFormat.format(time)
        }
        return ""
    }

    fun formHHmmssDate(time: Long?): String {
        if (time != null) {
            val dateFormat = SimpleDateFormat("HH:mm:ss")
            return dateFormat.format(time)
        }
        return ""
    }

    fun formYyyyMMddHHmmDate(time: Long?): String {
        if (time != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return dateFormat.format(time)
        }
        return ""
    }


    /*
    This is used when converting to local time yyyy-MM-dd (MM-dd-yyyy outside China)
     */
    fun formatDateWithLocalTime(time: Long?): String {
        if (time != null) {
            var dateFormat: SimpleDateFormat? = null
            dateFormat = if (LanguageUtils.isAppSetChina()) {
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            } else {
                SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
            }
            return dateFormat.format(time)
        }
        return ""
    }

    /*
    This is used when converting to local time dd.HHmmssSS
     */
    fun formatddHHmmssDate(time: Long?): String {
        if (time != null) {
            val dateFormat = SimpleDateFormat("dd.HHmmssSS", Locale.getDefault())
            return dateFormat.format(time)
        }
        return ""
    }


    /*
    This is used when converting to local time yyyy-MM-dd'T'HH:mm:ss.SSSZ
     */
    fun formatFullDate(time: Long?): String {
        if (time != null) {
            // The Z field appends the numeric zone offset, such as +0800, so the string carries
            // its own time zone.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
            return dateFormat.format(time)
        }
        return ""
    }


    /**
     * Takes seconds, not milliseconds. Below one hour it returns mm:ss, and from 3600 up it
     * returns HH:mm:ss, with every field padded to two digits except hours of 10 or more.
     */
    fun formatTimeStr(time: Long): String {
        return if (time > Long.MAX_VALUE) {
            "00:00"
        } else if ((time in 0..59)) {
            // For example, 7 becomes 00:07 and 42 becomes 00:42.
            if (time < 10) "00:" + "0$time" else "00:$time"
        } else if ((time in 60..3599)) {
            // For example, 125 gives minute 2 and second 5, so 02:05; 600 gives 10:00.
            val minuteLong = time / 60
            val secondLong = time % 60
            if (minuteLong < 10) {
                if (secondLong < 10) {
                    "0" + minuteLong + ":" + "0" + secondLong
                } else {
                    "0" + minuteLong + ":" + secondLong
                }
            } else {
                if (secondLong < 10) {
                    "" + minuteLong + ":" + "0" + secondLong
                } else {
                    "" + minuteLong + ":" + secondLong
                }
            }
        } else if (time >= 3600) {
            // For example, 3725 gives hourLong 1; minuteString holds the remaining 125 seconds,
            // which splits into minuteLong 2 and secondLong 5, giving 01:02:05.
            val hourLong = time / 3600
            val minuteString = time - hourLong * 3600
            val minuteLong = minuteString / 60
            val secondLong = (minuteString - minuteLong * 60) % 60
            if (hourLong < 10) {
                if (minuteLong < 10) {
                    if (secondLong < 10) {
                        "0" + hourLong + ":0" + minuteLong + ":0" + secondLong
                    } else {
                        "0" + hourLong + ":0" + minuteLong + ":" + secondLong
                    }
                } else {
                    if (secondLong < 10) {
                        "0" + hourLong + ":" + minuteLong + ":0" + secondLong
                    } else {
                        "0" + hourLong + ":" + minuteLong + ":" + secondLong
                    }
                }
            } else {
                // Hours are not capped here, so 360000 seconds gives 100:00:00.
                if (minuteLong < 10) {
                    if (secondLong < 10) {
                        "" + hourLong + ":0" + minuteLong + ":0" + secondLong
                    } else {
                        "" + hourLong + ":0" + minuteLong + ":" + secondLong
                    }
                } else {
                    if (secondLong < 10) {
                        "" + hourLong + ":" + minuteLong + ":0" + secondLong
                    } else {
                        "" + hourLong + ":" + minuteLong + ":" + secondLong
                    }
                }
            }
        } else {
            // Reached only for negative input.
            return "00:00"
        }
    }
}
