/*
 * Request payload with two focus-assist flags, one for manual focus and one for auto focus, both
 * false by default.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadReqBaseBean

data class CameraFocusAssistantReqBean(var isEnabledMF: Boolean = false,
                                       var isEnabledAF: Boolean = false) : PayloadReqBaseBean()
