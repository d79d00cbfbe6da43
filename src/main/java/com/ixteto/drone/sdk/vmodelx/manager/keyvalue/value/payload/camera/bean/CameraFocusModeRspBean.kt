/*
 * Response payload that reports the focus mode, which stays UNKNOWN unless a value is assigned.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class CameraFocusModeRspBean(var mode: CameraFocusModeEnum = CameraFocusModeEnum.UNKNOWN) : PayloadRspBaseBean()
