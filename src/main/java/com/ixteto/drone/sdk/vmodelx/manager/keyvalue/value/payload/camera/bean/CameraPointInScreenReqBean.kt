/*
 * Request payload with a screen point's focusX and focusY coordinates, both 0f by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class CameraPointInScreenReqBean(var focusX: Float = 0f,
                                      var focusY: Float = 0f) : PayloadReqBaseBean()
