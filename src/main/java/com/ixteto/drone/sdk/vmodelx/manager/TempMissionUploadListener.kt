/*
 * Wraps an upload callback so a failed mission upload is retried after a short delay while the
 * outer listener sees one steady result. Progress and failures pass through the shared retryCount
 * and tmpProgress holders, which keep their values across attempts. Success or the final failure
 * goes to the listener, and then the manager's stored callback is cleared.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TempMissionUploadListener(
    private val retryCount: Ref.IntRef,
    private val tmpProgress: Ref.DoubleRef,
    private val listener: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>,
    private val manager: WaypointMissionManager2,
    private val missionPath: String
) : CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {

    override fun onProgressUpdate(progress: Double) {
        when {
            // While retrying, keep reporting the highest progress reached so far
            retryCount.element > 0 && progress < tmpProgress.element -> {
                listener.onProgressUpdate(tmpProgress.element)
            }

            // A new maximum is stored and forwarded; lower or equal values outside a retry are
            // dropped.
            tmpProgress.element < progress -> {
                tmpProgress.element = progress
                listener.onProgressUpdate(progress)
            }
        }
    }

    override fun onSuccess(t: Long?) {
        SDKLog.i("MissionManager-missionExe", "uploadTempMission missionId = $t")
        listener.onSuccess(t)
        manager.uploadCallback = null
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        // With a count starting at 0, failures at 0 and 1 trigger retries and a failure at 2 is
        // final.
        if (retryCount.element >= 2) {
            SDKLog.e("MissionManager-missionExe", "uploadTempMission onFailure count =${retryCount.element}")
            listener.onFailure(error, msg)
            manager.uploadCallback = null
        } else {
            SDKLog.e("MissionManager-missionExe", "uploadTempMission Retry count =${retryCount.element}")
            retryCount.element++
            CoroutineScope(Dispatchers.Main).launch {
                // The delay grows with each attempt: 210 ms after the first increment, 220 ms
                // after the second.
                delay(retryCount.element * 10 + 200L)
                // This reads whatever callback the manager holds when the delay ends.
                val callback = manager.uploadCallback
                manager.uploadMissionSub(missionPath, false, true, callback!!)
            }
        }
    }

}
