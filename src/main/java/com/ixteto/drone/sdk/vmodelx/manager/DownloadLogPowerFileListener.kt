/*
 * Listens to a single log file transfer and converts its byte counts into batch-wide progress and
 * speed for a download callback. All of its counters and timing state live in Ref holders supplied
 * by the creator, so values written here are seen by anyone holding the same objects. Progress
 * updates are throttled to one per 300 ms. Completed bytes are added into the shared running total
 * on success, and failures are reported unless a cancel was requested.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import android.os.SystemClock

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.droneLog.data.DeviceSysLogModule
import com.ixteto.drone.sdk.vmodelx.module.fileservice.FileTransmitListener
import com.ixteto.drone.sdk.vmodelx.utils.DeviceLogNetApiUtil

import java.io.File

import kotlin.jvm.internal.Ref

class DownloadLogPowerFileListener(
    private val haveSendLength: Ref.LongRef,
    private val totalSize: Ref.LongRef,
    private val currentSentTotalLength: Ref.LongRef,
    private val lastTime: Ref.LongRef,
    private val isFirst: Ref.BooleanRef,
    private val lastLength: Ref.LongRef,
    private val speed: Ref.DoubleRef,
    private val callback: CommonCallbacks.DownLoadCallbackCompletionWithProgressAndFile<Double, DeviceSysLogModule>,
    private val manager: DeviceLogManager
) : FileTransmitListener<File> {
    /**
     * portion is this file's fraction. downTotalProgress adds already-finished bytes to this
     * file's bytes and divides by the shared batch total.
     */
    override fun onProgress(sendLength: Long, totalLength: Long, currentSpeed: Long) {
        var portion = 0.0
        var downTotalProgress = 0.0
        if (totalLength > 0) {
            portion = sendLength / totalLength.toDouble()
            downTotalProgress =
                (haveSendLength.element + sendLength) / (totalSize.element).toDouble()
        }
        // Stored so that onSuccess can add the file's last byte count to the shared
        // haveSendLength.
        currentSentTotalLength.element = sendLength
        var currentTime = SystemClock.elapsedRealtime()
        val deltaTime: Long = currentTime - lastTime.element
        // Report at most every 300 ms, except a first report at completion
        if (deltaTime < 300L && (!isFirst.element || !(100 * portion >= 100))) {
            return
        }
        isFirst.element = false
        lastTime.element = SystemClock.elapsedRealtime()
        // Converts bytes since the last report into KB per second. For example, 102400 bytes over
        // 500 ms gives 200 KB/s.
        speed.element = ((sendLength - lastLength.element) / 1024.0 / deltaTime) * 1000
        lastLength.element = sendLength
        // Reported progress is scaled into 0.2 to 1.0, so a batch at 0.25 reports 0.4.
        callback.onProgressUpdate(
            downTotalProgress * 0.8 + 0.2,
            speed.element
        )
        SDKLog.d(
            "DeviceLogManager",
            "Download speed=" + manager.format3(speed.element) + " kb/s, " + "progress=" +
                    manager.format3(portion) + "  downTotalProgress=" + manager.format3(downTotalProgress * 0.8) +
                    " totalProgress=" + manager.format3(downTotalProgress * 0.8 + 0.2)
        )
    }

    override fun onFailed(codeNew: IIxtetoCode, msg: String) {
        SDKLog.e(
            "DeviceLogManager",
            "Download codeNew =$codeNew"
        )
        // A requested cancel suppresses the failure callback and only logs it.
        if (!DeviceLogNetApiUtil.isCancelDownloadLogFile()) {
            callback.onFailure(codeNew)
        } else {
            SDKLog.i(
                "DeviceLogManager",
                "Download cancel"
            )
        }
    }

    override fun onSuccess(model: File?) {
        SDKLog.i(
            "DeviceLogManager",
            "Download onSuccess =${model?.name}"
        )
        // Carries this file's bytes forward, so the next file's progress starts from the batch's
        // completed share.
        haveSendLength.element += currentSentTotalLength.element
    }
}
