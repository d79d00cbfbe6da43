/*
 * Response payload that holds the optical zoom range as a RangeStepIntValue, default-constructed
 * when no range is passed in.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue

data class CameraOpticalZoomRangeRspBean(var range: RangeStepIntValue = RangeStepIntValue()) : PayloadRspBaseBean()
