/*
 * Last step of the APN setup chain: reports the password write's result to the caller's callback,
 * logging a masked password in place of the real value.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private const val TAG = "RTKManager"

class SetApnPasswordCallback(
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        // The password itself is never written to the log.
        SDKLog.i(TAG, "[setAPNAccount] setLTEApnPassword onSuccess() password:******")
        callback.onSuccess()
    }

    /**
     * Code and message are forwarded unchanged to the callback passed down from the first step.
     */
    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setAPNAccount] setLTEApnPassword onFailure() password:******, code:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
