/*
 * Payload response carrying a focus point as two floats, each zero when not set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class CameraPointInScreenRspBean(
    var focusX: Float = 0.0f,
    var focusY: Float = 0.0f,
) : PayloadRspBaseBean()
