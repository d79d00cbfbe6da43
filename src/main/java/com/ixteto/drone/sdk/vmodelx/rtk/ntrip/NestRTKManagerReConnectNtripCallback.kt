/*
 * Logs the outcome of enabling the NTRIP module together with the manager's current signal state.
 * It then passes success or failure through to the given callback unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class NestRTKManagerReConnectNtripCallback(
    private val manager: NestRTKManager,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[reConnect] setNtripModuleEnable true onSuccess() rtkSignalEnum:${manager.rtkSignalEnum}"
        )
        callback.onSuccess()
    }

    /**
     * The error code and message are forwarded as received, so the caller sees the device's own
     * failure reason.
     */
    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[reConnect] setNtripModuleEnable true onFailure() rtkSignalEnum:${manager.rtkSignalEnum}, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
