/*
 * One measurement message: frame number, work status, target count and per-target details;
 * workMode defaults to 5.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerMeasureInfoMessageBean(
    val frameNum: Int,
    val workStatus: Int,
    val tarNum: Int,
    val tarInfo: List<SingleTargetInfoBean>,
    val workMode: Int = 5,
)
