/*
 * Response payload that carries a take-photo mode, which defaults to UNKNOWN until a reply fills
 * it.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.TakePhotoModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class TakePhotoModeRspBean(
    var mode:TakePhotoModeEnum = TakePhotoModeEnum.UNKNOWN
): PayloadRspBaseBean()
