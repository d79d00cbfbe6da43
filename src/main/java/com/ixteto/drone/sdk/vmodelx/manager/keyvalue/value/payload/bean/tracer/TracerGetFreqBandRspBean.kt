/*
 * Response holding frequency entries and a count num, which is not tied here to the size of
 * freqInfos.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TracerGetFreqBandRspBean(
    var num: Int = 0,
    var freqInfos: List<TracerFreqInfo> = emptyList(),
) : PayloadRspBaseBean()
