/*
 * Holds one target-library entry: name, enable flag, type, pulse parameters, frequency range and
 * error tolerances.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

/**
 * Every field has a default, so an instance can be built without arguments; tarType defaults to 1,
 * the rest to zero or empty.
 */
data class TracerTargetLibInfoBean(
    var name: String = "",
    var enable: Int = 0,
    var tarType: Int = 1,
    var pulseWidth: Float = 0f,
    var pulsePeriod: List<Float> = emptyList(),
    var pulseBandWidth: Float = 0f,
    var freqStart: Float = 0f,
    var freqEnd: Float = 0f,
    var pulseWidthErr: Float = 0f,
    var pulsePeriodErr: Float = 0f,
    var pulseBandWidthErr: Float = 0f
)
