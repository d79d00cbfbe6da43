/*
 * Last step of the NTRIP account chain: logs the port write's outcome with the port value and
 * passes it to the callback carried down from the first step, which learns of success only here.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private const val TAG = "RTKManager"

class SetNtripPortCallback(
    private val port: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(TAG, "[setNtripAccount] setNtripPort onSuccess() port:${port}")
        callback.onSuccess()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setNtripAccount] setNtripPort onFailure() port:${port}, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
