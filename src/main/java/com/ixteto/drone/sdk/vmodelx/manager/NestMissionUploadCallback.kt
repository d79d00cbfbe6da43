/*
 * Adapts a Long-result upload callback to a progress callback with a String result, and passes
 * progress straight through.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class NestMissionUploadCallback(private val callback: CommonCallbacks.CompletionCallbackWithProgress<Double>,
                                private val guid: Long): CommonCallbacks.CompletionCallbackWithProgressAndParam<Long> {
    override fun onProgressUpdate(progress: Double) {
        callback.onProgressUpdate(progress)
    }

    override fun onFailure(error: IIxtetoCode, reason: String?) {
        // Only the error code is passed on, without the reason text.
        callback.onFailure(error)
    }

    override fun onSuccess(result: Long?) {
        // Reports the constructor guid as a decimal string rather than the upload result.
        callback.onSuccess(guid.toString())

    }
}
