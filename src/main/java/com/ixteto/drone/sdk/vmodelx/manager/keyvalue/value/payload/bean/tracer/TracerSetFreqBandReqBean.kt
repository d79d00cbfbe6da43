/*
 * Request holding a count and a list of TracerFreqInfo entries, defaulting to zero and empty.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerSetFreqBandReqBean(
    var num: Int = 0,
    var freqInfos: List<TracerFreqInfo> = emptyList()
)
