/*
 * Response payload that mirrors the request's two focus-assist flags, both false until they are
 * filled in.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.camera.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.PayloadRspBaseBean

data class CameraFocusAssistantRspBean(var isEnabledMF: Boolean = false,
                                       var isEnabledAF: Boolean = false) : PayloadRspBaseBean()
