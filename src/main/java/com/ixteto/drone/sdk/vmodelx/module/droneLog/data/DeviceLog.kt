/*
 * Groups one device's logs of a single type by serial number into per-power-on logs, each holding
 * its modules.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceLog (var type: DeviceLogTypeEnum, var sn: String, var powerLogList: MutableList<DeviceOncePowerLog>, var size: Int = 0, var mode: String = "", var modeDes: String = "", var deviceType: String = "") {
    override fun toString(): String {
        // Leaves out mode, modeDes and deviceType.
        return "DeviceLog=(type:$type,sn:$sn,size:$size,powerLogList:\n$powerLogList)"
    }

}
