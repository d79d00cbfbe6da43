/*
 * Downloads a batch of device log modules one at a time and reports their combined progress
 * through a single callback. A first pass matches each module to an entry in the download response
 * and copies that entry's size, FTP path and remote path onto the module, adding the size to a
 * running total. A second pass picks each module's local file name and path and awaits its
 * download before starting the next. A transfer listener maps each file's bytes onto the batch
 * total and reports progress and speed at most every 300 ms. Completed bytes carry forward so that
 * later files build on earlier ones.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.bean.DeviceLogMultiDownloadResponseBen
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.droneLog.enums.DeviceLogEnum
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Splits on both slash kinds, drops empty, "." and ".." segments, and rejoins with "/". For
 * example, "a/../b\\c.log" becomes "a/b/c.log".
 */
private fun relativeLogName(name: String): String =
    name.split("/", "\\")
        .filter { it.isNotEmpty() && it != "." && it != ".." }
        .joinToString("/")

internal suspend fun CoroutineScope.downloadLogModule(
    deviceLogMultiDownloadResponseBen: DeviceLogMultiDownloadResponseBen?,
    moduleLogs: MutableList<DeviceSysLogModule>,
    manager: DeviceLogManager,
    callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>
) {
    // Stays 0 when the response is null, since the matching pass is skipped.
    var totalSize = 0L
    deviceLogMultiDownloadResponseBen?.let { responseBen ->

        moduleLogs.forEachIndexed { index, moduleLog ->

            responseBen.params.packlist.forEach {
                SDKLog.i(
                    "DeviceLogManager",
                    "valid Download seq =${it.seq} model=${it.model} ftp=${it.ftp} " +
                            "path=${it.path} processRate=${it.processRate} productType=${it.productType}" +
                            " size=${it.size} status=${it.status}\n" +
                            "moduleLog =$moduleLog index=$index"
                )

                // A module matches on both model value and sequence index. If several entries
                // match, each overwrites the fields and each size is added again.
                if (it.model == moduleLog.type.value && it.seq == moduleLog.index) {
                    moduleLog.size = it.size
                    moduleLog.downPath = it.ftp
                    moduleLog.name = it.path

                    totalSize += it.size
                }
            }
        }
    }


    SDKLog.d("DeviceLogManager", "downloadLogModule totalSize =$totalSize")
    var haveSendLength = 0L
    var currentSentTotalLength = 0L

    // Modules run strictly in order because each async result is awaited before the loop moves on.
    moduleLogs.forEachIndexed { index, moduleLog ->

        if (moduleLog.type == DeviceLogEnum.UNKOWN) {
            return@forEachIndexed
        }

        // Dragonfish FCS logs keep their full name and are saved with a .zip suffix
        var saveFileName =
            if (moduleLog.type == DeviceLogEnum.DRAGONFISH_FCS) {
                SDKLog.i("DeviceLogManager", "moduleLog is dragonfish fcs log =${moduleLog.name}")
                val relativeName = relativeLogName(moduleLog.name)
                // The suffix check ignores case, so "run1.ZIP" is kept as is while "logs/fcs/run1"
                // becomes "logs/fcs/run1.zip".
                if (relativeName.endsWith(".zip", true))
                    relativeName
                else
                    relativeName.plus(".zip")
            } else {
                // Other log types keep only the text after the last "/", so any folder part of the
                // remote path is dropped.
                moduleLog.name.split("/").last()
            }

        moduleLog.localPath = manager.getLogFilePath(
            moduleLog.index, moduleLog.sn, moduleLog.type.value,
            saveFileName
        )
        // Throttling and speed state is reset for each module. The timer starts before the
        // download is launched.
        var isFirst = true
        var lastLength = 0L
        var lastTime = SystemClock.elapsedRealtime()
        var speed = 0.0
        SDKLog.i("DeviceLogManager", "downloadLogModule moduleLog =$moduleLog")
        val downloadResult = async {
            DeviceLogNetApiUtil.downloadLogFile(
                moduleLog.type,
                moduleLog.downPath,
                moduleLog.name,
                moduleLog.localPath,
                object : FileTransmitListener<File> {
                    override fun onProgress(
                        sendLength: Long,
                        totalLength: Long,
                        currentSpeed: Long
                    ) {

                        var portion = 0.0
                        var downTotalProgress = 0.0
                        // If the reported total is not positive, both fractions stay 0.
                        if (totalLength > 0) {
                            portion = sendLength / totalLength.toDouble()
                            // Bytes from finished files plus this file's bytes, over the batch
                            // total. For example, 400 done plus 100 of a 1000-byte batch gives
                            // 0.5.
                            downTotalProgress =
                                (haveSendLength + sendLength) / (totalSize).toDouble()
                        }

                        // Kept so that onSuccess can add this file's final byte count to
                        // haveSendLength.
                        currentSentTotalLength = sendLength
                        var currentTime = SystemClock.elapsedRealtime()
                        val deltaTime: Long = currentTime - lastTime
                        // Report at most every 300 ms, except a first report at completion
                        if (deltaTime < 300L && (!isFirst || !(100 * portion >= 100))) {
                            return
                        }

                        isFirst = false

                        lastTime = SystemClock.elapsedRealtime()
                        // Bytes since the last report, in KB per second. For example, 307200 bytes
                        // over 300 ms gives 1000 KB/s.
                        speed = ((sendLength - lastLength) / 1024.0 / deltaTime) * 1000

                        lastLength = sendLength
                        // Maps batch progress into the 0.2 to 1.0 range, so halfway through the
                        // batch reports 0.6.
                        callback.onProgressUpdate(
                            downTotalProgress * 0.8 + 0.2,
                            speed
                        )
                        SDKLog.d(
                            "DeviceLogManager",
                            "Download speed=" + manager.format3(speed) + " kb/s, " + "progress=" +
                                    manager.format3(portion) + " downTotalProgress=" +
                                    manager.format3(downTotalProgress * 0.8) + " totalProgress=" +
                                    manager.format3(downTotalProgress * 0.8 + 0.2)
                        )

                    }

                    override fun onSuccess(model: File?) {
                        SDKLog.d("DeviceLogManager", "downloadLogModule onSuccess =${model?.name}")
                        haveSendLength += currentSentTotalLength
                    }

                    override fun onFailed(code: IIxtetoCode, msg: String?) {
                        SDKLog.e(
                            "DeviceLogManager",
                            "downloadLogModule code =$code, msg= $msg"
                        )

                        // When a cancel has been requested, the failure is only logged and the
                        // callback is not told.
                        if (!DeviceLogNetApiUtil.isCancelDownloadLogFile()) {
                            callback.onFailure(code)
                        } else {
                            SDKLog.e(
                                "DeviceLogManager",
                                "downloadLogModule cancel"
                            )
                        }
                    }
                })

        }

        // Suspends until this module's download returns, then hands its result and module to the
        // callback.
        callback.onProgressFileUpdate(downloadResult.await(), moduleLog)

    }
    // Runs once every module has been processed, whether or not any onFailed was reported along
    // the way.
    callback.onSuccess()
}
