/*
 * Identifies a camera stream by a device ID string plus integer gimbal and camera numbers.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class CameraStreamInfo(
    var deviceID: String = "",
    var gimbalID: Int = 0,
    var cameraID: Int = 0
) {
    /**
     * Differs from the generated data-class text only by wrapping deviceID in single quotes.
     */
    override fun toString(): String {
        return "CameraStreamInfo(deviceID='$deviceID', gimbalID=$gimbalID, cameraID=$cameraID)"
    }
}
