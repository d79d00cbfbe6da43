/*
 * Request bean carrying a single gimbal mode, which stays UNKNOWN unless a mode is given.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class GimbalModeReqBean(
    var mode: GimbalModeEnum = GimbalModeEnum.UNKNOWN
) : PayloadReqBaseBean()
