/*
 * Interprets the reply to a start-mission request. It either finishes the caller's callback or
 * hands control to the retry flow.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class ToStartMissionListener(private val callback: CommonCallbacks.CompletionCallbackWithParam<Void>,private val retryFlow: () -> Any):CommonCallbacks.CompletionCallbackWithParam<Int?> {
    override fun onSuccess(t: Int?) {
        SDKLog.i("MissionManager-missionExe", "call start mission success(result=$t).")
        // Only a result of exactly 0 counts as started. Null or any other value, such as 1, takes
        // the same retry path as a failure.
        if ((t == null) || (t != 0)) {
            retryFlow()
        } else {
            callback.onSuccess(null)
        }
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("MissionManager-missionExe", "call start mission fail(error=$error, msg=$msg).")
        retryFlow()
    }
}
