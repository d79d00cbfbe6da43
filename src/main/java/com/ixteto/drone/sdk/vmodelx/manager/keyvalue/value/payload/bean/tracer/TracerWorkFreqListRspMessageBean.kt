/*
 * Response carrying a count n and a list of integer work frequencies, both empty by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TracerWorkFreqListRspMessageBean (
    var n: Int = 0,
    var freqList: List<Int> = emptyList()
) : PayloadRspBaseBean()
