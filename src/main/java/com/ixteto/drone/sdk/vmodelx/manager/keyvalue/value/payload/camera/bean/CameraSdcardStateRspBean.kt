/*
 * Payload response wrapping one CameraSdcardState, defaulting to all flags false and counts zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class CameraSdcardStateRspBean(
    var state: CameraSdcardState = CameraSdcardState(),
) : PayloadRspBaseBean()
