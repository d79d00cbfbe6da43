/*
 * Response to a work-mode control request, holding one integer value that defaults to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.tracer

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TracerWorkModeControlRspMessageBean(
    val value:Int = 0
) : PayloadRspBaseBean()
