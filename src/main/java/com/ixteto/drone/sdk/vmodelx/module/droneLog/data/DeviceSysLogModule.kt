/*
 * Describes one log file of a device. sn links it to the device and index links it to a single
 * power-on session. downPath, name and localPath start empty until a caller fills them in.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.data

import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

data class DeviceSysLogModule (
var mode: DeviceLogTypeEnum,
var sn : String,
var index: Int,          //一次上电启动日志指针
var type: DeviceLogEnum,    // 日志类型枚举
var time: Long, //日志的产生时间
var size: Int, //日志总数
var downPath: String = "", //日志文件下载路径
var name : String = "", //日志保存名称
var localPath: String = "" //日志保存路径

){
    /**
     * String fields are wrapped in single quotes, so an empty path shows as '' rather than
     * vanishing from the output.
     */
    override fun toString(): String {
        return "DeviceSysLogModule(mode=$mode, sn='$sn', index=$index, type=$type, time=$time, size=$size, downPath='$downPath', name='$name', localPath='$localPath')"
    }
}
