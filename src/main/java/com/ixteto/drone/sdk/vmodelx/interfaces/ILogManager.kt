/*
 * Queries return a DeviceSysLog through a callback. Downloads report Double progress and a file
 * per DeviceSysLogModule. Each delete takes one power log or one module log.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogTypeEnum

/**
 * Device log query, download and delete.
 */
interface ILogManager {
    fun configLogLocalPath(path: String)
    fun queryLogInfoList( sn: String, deviceType: DeviceLogTypeEnum, callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog> )
    fun queryLogRealTimeInfoList(callback: CommonCallbacks.CompletionCallbackWithParam<DeviceSysLog>)
    fun downloadPowerLog( powerLogs: List<DeviceSysOncePowerLog>, callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule> )
    fun downloadModuleLog( moduleLogs: List<DeviceSysLogModule>, callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule> )
    /**
     * Overloaded on the log kind and takes a single log, so deleting several logs needs one call
     * each.
     */
    fun deleteLog( powerLog: DeviceSysOncePowerLog, callback: CommonCallbacks.CompletionCallback )
    fun deleteLog( moduleLog: DeviceSysLogModule, callback: CommonCallbacks.CompletionCallback )
    /**
     * Takes no argument, so it is not tied to one particular download call.
     */
    fun canceldownload()
}
