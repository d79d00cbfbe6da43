/*
 * Request payload for frequency bands that carries only a status integer, default zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerGetFreqBandReqBean(
    var status: Int = 0,
)
