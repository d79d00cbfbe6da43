/*
 * Request bean holding integer fine-tune values for each axis, all zero by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class GimbalFineTune(
    var pitch: Int = 0,
    var roll: Int = 0,
    var yaw: Int = 0
) : PayloadReqBaseBean()
