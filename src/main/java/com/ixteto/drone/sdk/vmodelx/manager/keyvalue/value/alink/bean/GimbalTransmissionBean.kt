/*
 * Mutable holder for a nullable label and a camera id, defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.bean

data class GimbalTransmissionBean(
    var label: String? = null,
    var cameraId: Int = 0
)
