/*
 * Starts the download of one module log file through DeviceLogNetApiUtil, using the module's type,
 * remote path, name and local path. The Ref boxes let the listener's progress and speed updates
 * reach the caller and carry running totals from one file to the next.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

import kotlin.jvm.internal.Ref

/**
 * Its return value is the result that runDownloadLogPower passes to onProgressFileUpdate.
 */
internal suspend fun DeviceLogManager.downloadLogPowerFile(
    mode: DeviceSysLogModule,
    haveSendLength: Ref.LongRef,
    totalSize: Ref.LongRef,
    currentSentTotalLength: Ref.LongRef,
    lastTime: Ref.LongRef,
    isFirst: Ref.BooleanRef,
    lastLength: Ref.LongRef,
    speed: Ref.DoubleRef,
    callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
) = DeviceLogNetApiUtil.downloadLogFile(
    mode.type, mode.downPath, mode.name, mode.localPath,
    DownloadLogPowerFileListener(
        haveSendLength, totalSize, currentSentTotalLength, lastTime,
        isFirst, lastLength, speed, callback, this
    )
)
