/*
 * Holds one mutable dwell time setting; timeToLive defaults to 10.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerConfigDwellTimeBean(
    var timeToLive: Int = 10
)
