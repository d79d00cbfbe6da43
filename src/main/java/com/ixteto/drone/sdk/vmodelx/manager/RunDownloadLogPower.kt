/*
 * Downloads the module logs of the given power-on logs one at a time and reports each file to the
 * callback. A first pass copies size, remote path and name from the matching package-list entries
 * into the modules and sums the sizes into totalSize. A second pass builds each local path and
 * runs the download. totalSize, haveSendLength and currentSentTotalLength are shared by every
 * download, while the timing and speed refs are new for each file. onSuccess runs after all
 * modules are handled.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysOncePowerLog
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun DeviceLogManager.runDownloadLogPower(
    scope: CoroutineScope,
    deviceLogMultiDownloadResponseBen: DeviceLogMultiDownloadResponseBen?,
    powerLogs: List<DeviceSysOncePowerLog>,
    callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
) {
    val totalSize: Ref.LongRef = Ref.LongRef()
    // When the response is null nothing is filled in, so totalSize stays 0 and the modules keep
    // their earlier values.
    deviceLogMultiDownloadResponseBen?.apply {
        powerLogs.forEach {
            params.packlist.forEach { mode ->
                it.moduleList.forEach { module ->
                    if (mode.model == module.type.value && module.index == mode.seq) {
                        module.size = mode.size
                        module.downPath = mode.ftp
                        module.name = mode.path
                        totalSize.element += mode.size.toLong()
                    }
                }
            }
        }
    }
    SDKLog.d("DeviceLogManager", "Download totalSize =${totalSize.element}")

    // These refs are shared by all files, so the progress counts keep adding up against totalSize.
    val haveSendLength = Ref.LongRef()
    val currentSentTotalLength = Ref.LongRef()
    run breaking@{
        powerLogs.forEachIndexed { index, log ->
            log.moduleList.forEach downloadLoop@{ moduleLog ->
                if (moduleLog.type == DeviceLogEnum.UNKOWN) return@downloadLoop
                // Power-on entries have no file, so they are reported with a null result and
                // nothing is downloaded.
                if (moduleLog.type == DeviceLogEnum.POWERON) {
                    callback.onProgressFileUpdate(
                        null,
                        moduleLog
                    )
                    return@downloadLoop
                }
                val fileName: String
                // FCS logs are saved as zip files. "a/b/log" becomes "log.zip", while
                // "a/b/log.ZIP" is kept as it is because the suffix check ignores case.
                if (moduleLog.type == DeviceLogEnum.DRAGONFISH_FCS) { // dragonfish fcs zips file
                    SDKLog.i("DeviceLogManager", "moduleLog is dragonfish fcs log =${moduleLog.name}")
                    val baseName = moduleLog.name.split("/").last()
                    fileName =
                        if (baseName.endsWith(".zip", true)) {
                            baseName
                        } else {
                            "${baseName}.zip"
                        }
                } else {
                    fileName =
                        moduleLog.name.split("/").last()
                }

                moduleLog.localPath = getLogFilePath(
                    moduleLog.index, moduleLog.sn, moduleLog.type.value, fileName
                )
                // These refs are created for each file, so speed tracking starts from this moment
                // with zero bytes counted.
                val isFirst: Ref.BooleanRef = Ref.BooleanRef()
                isFirst.element = true
                val lastLength = Ref.LongRef()
                val lastTime = Ref.LongRef()
                lastTime.element = SystemClock.elapsedRealtime()
                val speed = Ref.DoubleRef()
                SDKLog.i(
                    "DeviceLogManager",
                    "Download downPath =${moduleLog.downPath}  name = ${moduleLog.name}"
                )
                // Awaiting straight away keeps the downloads in order. If a download throws, the
                // exception leaves this function and onSuccess is not reached.
                val result = scope.async {
                    downloadLogPowerFile(
                        moduleLog, haveSendLength, totalSize, currentSentTotalLength,
                        lastTime, isFirst, lastLength, speed, callback
                    )
                }.await()
                callback.onProgressFileUpdate(
                    result,
                    moduleLog
                )
            }
        }
    }?.apply {
        // forEachIndexed returns Unit, so this block runs once after both loops finish.
        callback.onSuccess()
        return
    }
}
