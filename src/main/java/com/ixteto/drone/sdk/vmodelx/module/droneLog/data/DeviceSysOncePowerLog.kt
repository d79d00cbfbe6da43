/*
 * Groups the module log entries recorded during one power-on of a device, keyed by sn and index.
 * It is held in DeviceSysLog.powerLogList.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceSysOncePowerLog (
    var type: DeviceLogTypeEnum,
    var sn : String,
    var index: Int,          //一次上电启动日志指针
    var time: Long, //指针产生时间
    var moduleList: List<DeviceSysLogModule>
){
    /**
     * Prints moduleList last, expanding every nested module entry inline.
     */
    override fun toString(): String {
        return "DeviceSysOncePowerLog(type=$type, sn='$sn', index=$index, time=$time, moduleList=$moduleList)"
    }
}
