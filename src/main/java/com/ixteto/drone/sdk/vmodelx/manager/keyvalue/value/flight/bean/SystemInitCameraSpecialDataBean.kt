/*
 * Pairs a camera id (default 0) with optional professional parameters, null until assigned.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ProfessionalParamInfoBean

data class SystemInitCameraSpecialDataBean(var cameraId:Int = 0, var cameraSpecialParameters: ProfessionalParamInfoBean? = null)
