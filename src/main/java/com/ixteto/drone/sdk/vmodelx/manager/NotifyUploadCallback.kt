/*
 * Reports the result of the manager's upload notification to an optional progress callback. Both
 * outcomes are logged, and with a null callback the logging is all that happens.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class NotifyUploadCallback(private val callback: CommonCallbacks.CompletionCallbackWithProgressAndParam<Long>?) : CommonCallbacks.CompletionCallbackWithParam<Void> {
    override fun onSuccess(t: Void?) {
        SDKLog.i("MissionManager-missionExe", "upload-notifyUpload success.")
        callback?.onSuccess(null)
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("MissionManager-missionExe", "upload-notifyUpload failed($error, $msg).")
        // The incoming error and message appear only in the log; the caller always receives
        // UPLOAD_MISSION_NOTIFY_FAILED.
        callback?.onFailure(IxtetoStatusCode.UPLOAD_MISSION_NOTIFY_FAILED)
    }
}
