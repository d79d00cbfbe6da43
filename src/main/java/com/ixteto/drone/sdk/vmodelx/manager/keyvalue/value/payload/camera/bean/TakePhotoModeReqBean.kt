/*
 * Request payload that carries a take-photo mode, which defaults to SINGLE when none is given.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class TakePhotoModeReqBean(
    var mode:TakePhotoModeEnum = TakePhotoModeEnum.SINGLE
): PayloadReqBaseBean()
