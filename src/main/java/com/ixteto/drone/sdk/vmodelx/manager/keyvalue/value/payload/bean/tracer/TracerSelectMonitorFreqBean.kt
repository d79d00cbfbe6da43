/*
 * Frequency selection request: freq is required, mode defaults to 0x01 and reserve to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerSelectMonitorFreqBean(
    var mode: Int = 0x01,
    var freq: Int,
    var reserve: Int = 0,
)
