/*
 * Pairs a library count with a mutable list of target library entries.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

data class TracerCustomTargetInfoBean(
    val libCount: Int,
    val targetLib: MutableList<TracerTargetLibInfoBean>
)
