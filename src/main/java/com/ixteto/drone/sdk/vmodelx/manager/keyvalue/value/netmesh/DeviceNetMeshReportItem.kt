/*
 * Holds one device entry from a mesh network report. The integer id is derived from the hex text
 * id only when updateIdeviceId is called, so callers must call it again after changing deviceID.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceProductType
import java.math.BigInteger

data class DeviceNetMeshReportItem(
    var deviceID: String = "",
    var deviceName: String = "",
    var deviceType: Int = 0,
    var networkNodeType: Int = 0,
    var deviceNodeId: Int = 0,
    var iDeviceID: Int = 0,
    var isDroneLeader: Int = 0
) {
    /** Parses [deviceID] as a hexadecimal number into [iDeviceID], falling back to 0. */
    fun updateIdeviceId() {
        if (deviceID.isEmpty()) {
            iDeviceID = 0
        } else {
            iDeviceID = try {
                // BigInteger.toInt keeps only the low 32 bits, so "FFFFFFFF" gives -1 and longer
                // strings wrap silently; text that is not valid hex throws and falls through to 0.
                BigInteger(deviceID, 16).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                0
            }
        }
    }

    /**
     * Compares the raw deviceType code with the aircraft product type.
     */
    fun isDrone() = deviceType == DeviceProductType.DEVICE_PRODUCT_AIRCRAFT.type

    override fun toString(): String {
        return "DeviceNetMeshReportItem(deviceID='$deviceID', deviceName='$deviceName', deviceType=$deviceType, networkNodeType=$networkNodeType, deviceNodeId=$deviceNodeId, iDeviceID=$iDeviceID, isDroneLeader=$isDroneLeader)"
    }
}
