/*
 * Holds one power-on's logs for a device, identified by index and time, as a list of modules.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceOncePowerLog (var type: DeviceLogTypeEnum, var sn: String, var index: Int, var time: Long, var moduleList: MutableList<DeviceLogModule>, var imageId: String = "", var size: Int = 0, var isLocalOnly: Boolean = false, var deviceType: String = "") {
    override fun toString(): String {
        // Omits type, isLocalOnly and deviceType.
        return "DeviceOncePowerLog=(sn:$sn,index:$index,time:$time,imageId:${imageId}size:$size,moduleList:\n$moduleList)"
    }
}
