/*
 * Response payload that carries the camera work mode, which is UNKNOWN until a value is assigned.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class CameraModeRspBean(var mode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN) : PayloadRspBaseBean()
