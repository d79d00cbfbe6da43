/*
 * Request payload that names the focus mode to set, which defaults to MODE_AUTO with code 1.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class CameraFocusModeReqBean(var mode: CameraFocusModeEnum = CameraFocusModeEnum.MODE_AUTO) : PayloadReqBaseBean()
