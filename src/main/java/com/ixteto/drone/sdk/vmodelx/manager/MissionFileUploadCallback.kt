/*
 * Watches an upload of a generated mission file and checks manager.cancelUpload at every outcome.
 * A failure is retried by running generateFileFlow again rather than by uploading again. The
 * shared Ref holders keep progress from moving backwards across retries. On success the listener
 * gets the guid from missionInfo, not the upload result.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.internal.mission.v2.MissionInfoJNI

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MissionFileUploadCallback(
    private val retryCount: Ref.IntRef,
    private val tmpProgress: Ref.DoubleRef,
    private val listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>,
    private val manager: WaypointMissionManager2,
    private val missionInfo: MissionInfoJNI,
    private val generateFileFlow: () -> Unit
) : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
    override fun onProgressUpdate(progress: Double) {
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
        // Cleared before the cancel check, so a cancelled upload still releases the callback, and
        // a cancelled success notifies nobody.
        manager.uploadCallback = null
        if (manager.cancelUpload) {
            SDKLog.i("MissionManager-missionExe", "uploadMissionFile success cancelUpload = true")
            return
        }
        listener.onSuccess(missionInfo.GUID)
    }

    override fun onFailure(error: IIxtetoCode, reason: String?) {
        // A cancelled upload also ends silently on failure, with no retry and no listener call.
        if (manager.cancelUpload) {
            manager.uploadCallback = null
            SDKLog.i("MissionManager-missionExe", "uploadMissionFile onFailure cancelUpload = true")
            return
        }
        // Below a count of 2, each retry waits 200 ms plus 10 ms times the new count. Starting
        // from 0, that gives 210 ms and then 220 ms.
        if (retryCount.element >= 2) {
            SDKLog.e("MissionManager-missionExe", "uploadMissionFile onFailure count =${retryCount.element}")
            listener.onFailure(error, reason)
            manager.uploadCallback = null
        } else {
            SDKLog.e("MissionManager-missionExe", "uploadMissionFile Retry count =${retryCount.element}")
            retryCount.element++
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                delay(200L + retryCount.element * 10)
                // Cancellation is checked again after the delay, because it may have been set
                // while waiting.
                if (manager.cancelUpload) {
                    manager.uploadCallback = null
                    return@launch
                }
                generateFileFlow()
            }
        }
    }
}
