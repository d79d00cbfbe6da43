/*
 * Request bean carrying a single enable flag for pitch range extension, false by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.gimbal.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class GimbalEnablePitchExtensionBean(val enable: Boolean = false) : PayloadReqBaseBean()
