/*
 * Four nullable strings, all of which must be non-empty for QXSourceRTKManager to start.
 */
package com.ixteto.drone.sdk.v2.manager.rtk

data class QXRTKConfig (
    var key: String? = "",
    var secret: String? = "",
    var deviceType: String? = "",
    var deviceId: String? = ""
)
