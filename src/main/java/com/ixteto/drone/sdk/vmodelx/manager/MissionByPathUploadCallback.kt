/*
 * Watches an upload of a mission file at a known path whose guid is fixed at construction.
 * Progress is smoothed across retries through the shared Ref holders, and on failure the same path
 * is uploaded again after a short delay. Unlike the KMZ callback, it deletes no file.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class MissionByPathUploadCallback(
    private val retryCount: Ref.IntRef,
    private val tmpProgress: Ref.DoubleRef,
    private val listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>,
    private val guid: Long,
    private val manager: WaypointMissionManager2,
    private val ixtetoMissionPath: String) : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
    override fun onProgressUpdate(progress: Double) {
        // Only increases are forwarded, and a lower value during a retry is replaced by the cached
        // maximum.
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
        SDKLog.i("MissionManager-missionExe", "uploadMissionByPath guid = $guid")
        // The upload's result is ignored, and the guid given at construction is reported.
        listener.onSuccess(guid)
        manager.uploadCallback = null
    }

    override fun onFailure(error: IIxtetoCode, reason: String?) {
        // A failure becomes final once the count reaches 2. Each retry waits 200 ms plus 10 ms
        // times the new count, so the wait is 210 ms after a count of 0.
        if (retryCount.element >= 2) {
            SDKLog.e("MissionManager-missionExe", "uploadMissionByPath onFailure count =${retryCount.element}")
            listener.onFailure(error, reason)
            manager.uploadCallback = null
        } else {
            SDKLog.e("MissionManager-missionExe", "uploadMissionByPath Retry count =${retryCount.element}")
            retryCount.element++
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                delay(200L + retryCount.element * 10)
                manager.uploadMissionSub(ixtetoMissionPath, false, false, manager.uploadCallback!!)
            }
        }
    }
}
