/*
 * Watches one KMZ upload, keeps progress from moving backwards across retries, and retries
 * failures after a short delay. On success it reports a guid parsed from the file name. retryCount
 * and tmpProgress are Ref holders, so each retry that reuses them sees the same count and the same
 * highest progress. Both final outcomes delete the file and clear manager.uploadCallback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class KmzUploadCallback(
    private val retryCount: Ref.IntRef,
    private val tmpProgress: Ref.DoubleRef,
    private val listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>,
    private val path: String,
    private val manager: WaypointMissionManager2
) : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
    override fun onProgressUpdate(progress: Double) {
        // Only rising values are forwarded, and a lower value during a retry repeats the cached
        // best. For example, with 0.6 cached and a retry reporting 0.2, the listener gets 0.6.
        if (retryCount.element <= 0 || progress >= tmpProgress.element) {
            if (tmpProgress.element < progress) {
                tmpProgress.element = progress
                listener.onProgressUpdate(progress)
            }
        } else {
            // 如果重试时候的进度小于一个记录的进度，将进度设为缓存的上一个进度
            listener.onProgressUpdate(tmpProgress.element)
        }
    }

    override fun onSuccess(result: Long?) {
        try {
            //用kmz 文件名作为guid
            val guid = File(path).nameWithoutExtension.toLong()
            SDKLog.e("MissionManager-missionExe", "kmz guid = $guid")
            listener.onSuccess(guid)
        } catch (e: Exception) {
            SDKLog.e("MissionManager-missionExe", "uploadKmzFile parser guid failed: $e")
            val error = IxtetoStatusCode.UPLOAD_KMZ_MISSION_GET_GUID_FAILED
            listener.onFailure(error, "file name parser guid error")
        } finally {
            manager.deleteFile(path)
            manager.uploadCallback = null
        }
    }

    override fun onFailure(error: IIxtetoCode, reason: String?) {
        // From a count of 0, the first failure raises the count to 1 and waits 210 ms. The second
        // raises it to 2 and waits 220 ms, and the third failure is reported.
        if (retryCount.element >= 2) {
            SDKLog.e("MissionManager-missionExe", "uploadKmzFile onFailure count =${retryCount.element}")
            listener.onFailure(error, reason)
            manager.deleteFile(path)
            manager.uploadCallback = null
        } else {
            SDKLog.e("MissionManager-missionExe", "uploadKmzFile Retry count =${retryCount.element}")
            retryCount.element++
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                delay(200L + retryCount.element * 10)
                manager.uploadMissionSub(path, true, false, manager.uploadCallback!!)
            }
        }
    }
}
