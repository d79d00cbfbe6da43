/*
 * Last step of the NTRIP account chain: it logs the result of the port write and forwards it
 * unchanged to the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class NestRTKManagerSetNtripPortCallback(
    private val port: Int,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setNtripAccount] setNtripPort onSuccess() port:${port}"
        )
        callback.onSuccess()
    }

    /**
     * port is kept only for the log text; it is not checked or retried here.
     */
    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setNtripAccount] setNtripPort onFailure() port:${port}, error:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }
}
