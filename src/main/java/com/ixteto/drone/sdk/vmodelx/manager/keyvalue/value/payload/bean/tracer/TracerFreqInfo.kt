/*
 * Holds one frequency entry: a flag value and a frequency, both defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerFreqInfo(
    var freqFlag: Int = 0x00,
    var freq: Int = 0,
)
