/*
 * Payload request carrying a single integer value, which defaults to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class CameraReqBean(var value: Int = 0) : PayloadReqBaseBean()
