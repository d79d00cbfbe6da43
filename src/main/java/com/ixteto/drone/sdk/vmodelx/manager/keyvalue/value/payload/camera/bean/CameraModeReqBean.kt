/*
 * Request payload that names a camera work mode, which defaults to UNKNOWN until mode is set.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class CameraModeReqBean(var mode: CameraWorkModeEnum = CameraWorkModeEnum.UNKNOWN) : PayloadReqBaseBean()
