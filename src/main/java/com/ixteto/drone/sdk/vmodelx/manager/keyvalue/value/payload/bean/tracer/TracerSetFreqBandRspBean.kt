/*
 * Response holding a single integer status, which defaults to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerSetFreqBandRspBean(
    var status: Int = 0
)
