/*
 * Logs the result of enabling the NTRIP module during a reconnect, tagging each entry with the
 * manager's rtkSignalEnum at that moment, and then hands the same outcome on to the wrapped
 * callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * Shares the RTKManager tag so these entries sit with the manager's own log lines.
 */
private const val TAG = "RTKManager"

internal class ReConnectNtripModuleCallback(
    private val manager: RTKManager,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            TAG,
            "[reConnect] setNtripModuleEnable true onSuccess() rtkSignalEnum:${manager.rtkSignalEnum}"
        )
        callback.onSuccess()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[reConnect] setNtripModuleEnable true onFailure() rtkSignalEnum:${manager.rtkSignalEnum}, error:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }

}
