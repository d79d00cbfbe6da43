/*
 * Top level of a nested log record: one device, identified by sn, holds its power-on logs, and
 * each of those holds its module log entries.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceSysLog (
    var type: DeviceLogTypeEnum,
    var sn : String,
    var powerLogList: List<DeviceSysOncePowerLog>,
    val deviceType:String = ""
){
    /**
     * Prints deviceType ahead of powerLogList, and each nested list entry prints through its own
     * toString.
     */
    override fun toString(): String {
        return "DeviceSysLog(type=$type, sn='$sn', deviceType='$deviceType', powerLogList=$powerLogList)"
    }
}
