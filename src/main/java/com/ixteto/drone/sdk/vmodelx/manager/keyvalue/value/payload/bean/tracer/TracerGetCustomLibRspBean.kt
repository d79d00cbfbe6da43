/*
 * Response listing custom target libraries with a separate count; nothing here keeps libCount
 * equal to the size of targetLibs.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TracerGetCustomLibRspBean(
    val libCount: Int = 0,
    val targetLibs: MutableList<TracerTargetLibInfoBean> = mutableListOf(),
) : PayloadRspBaseBean()
