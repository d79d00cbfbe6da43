/*
 * Mutable holder for a UTC time offset and a time zone, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean

data class SystemTimeInfoBean(var utcTimeInterval: Long = 0L,   //本地时间基到Utc 的时间间隔
                              var timeZone: Float = 0f)
