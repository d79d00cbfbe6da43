/*
 * Immutable entry giving one frequency's start, end, maximum power and name.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

/**
 * frequencyBeginAt and frequencyEndAt fall back to zero when omitted.
 */
data class FrequencyInfoBean(
    val start: Int,
    val end: Int,
    val maxPower: Int,
    val name: String,
    val frequencyBeginAt: Int = 0,
    val frequencyEndAt: Int = 0
)
