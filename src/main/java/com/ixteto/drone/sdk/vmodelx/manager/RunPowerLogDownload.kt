/*
 * Performs one check of power-log packing for the current task. It starts the power-log download
 * once packing is done and otherwise reports progress. Because it is a suspending CoroutineScope
 * extension, its status query runs as a child of the caller's scope.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.runPowerLogDownload(
    isAllDragonFishFcsLog: Boolean,
    manager: DeviceLogManager,
    powerLogs: List<DeviceSysOncePowerLog>,
    callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
) {


    if (isAllDragonFishFcsLog) {
        //dragonFish跳过查询包装日志结果
        manager.packingComplete = true
        manager.timer.cancel()
        manager.downloadLogPower(powerLogs, null, callback)
        return
    }

    async { DeviceLogNetApiUtil.queryMultiLogInfo(manager.taskNum) }.await()?.let {
        val processRate = it.processRate
        // Once packingComplete is set, a later call that still sees processRate of 1 or more takes
        // the progress branch and does not start the download again.
        if (processRate >= 1 && !manager.packingComplete) {
            manager.packingComplete = true
            manager.timer.cancel()
            manager.downloadLogPower(powerLogs, it, callback)
        } else {
            val speed = (100..200).random()
            SDKLog.d(
                "DeviceLogManager",
                "pkg speed=$speed kb/s, packProgress=${it.processRate} totalProgress=${it.processRate * 0.3})"
            )
            // For example, processRate 0.4 is reported as overall progress 0.08 with a random
            // speed of 100 to 200.
            callback.onProgressUpdate(it.processRate * 0.2, speed.toDouble())
        }

    } ?: kotlin.run {
        // Reached when the status query returns null.
        callback.onFailure(IxtetoStatusCode.DEVICE_LOG_PACK_QUERY)
        SDKLog.e("DeviceLogManager", "downloadPowerLog queryMultiLogInfo is null!")
    }
}
