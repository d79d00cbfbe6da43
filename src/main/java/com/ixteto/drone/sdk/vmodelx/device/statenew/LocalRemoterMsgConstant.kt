/*
 * String names for remote controller messages. SERIAL_NUMBER and FIRMWARE_VERSION hold the same
 * strings as in LocalMsgConstant, so they share key-cache entries for the same index.
 */
package com.ixteto.drone.sdk.vmodelx.device.statenew

object LocalRemoterMsgConstant {

    const val SERIAL_NUMBER = "SerialNumber"

    const val FIRMWARE_VERSION = "FirmwareVersion"

    const val KEY_RC_GPS_INFO = "RcGPSInfo"

    const val KEY_MESH_MODE = "MeshModernMode"

    const val KEY_MESH_CONTROL_MODE = "MeshControlMode"

    const val KEY_MESH_WATCH_CHANGE = "MeshWatchChange"

    const val KEY_UP_LINK_QUALITY_RAW = "KeyUpLinkQualityRaw"
}
