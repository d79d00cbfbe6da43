/*
 * Wraps a completion callback so that the result of switching the nest RTK system on is logged
 * with the manager's current signal state and then forwarded unchanged. The Void result is dropped
 * because the wrapped callback takes no value.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * 重新连接nest-rtk
 */
internal class NestRTKManagerReConnectNestRtkCallback(
    private val manager: NestRTKManager,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallbackWithParam<Void> {
    /**
     * t is not read; only the fact of success is passed on.
     */
    override fun onSuccess(t: Void?) {
        SDKLog.i(
            "NestRTKManager",
            "[reConnect] switchNestSystemRtk true onSuccess() rtkSignalEnum:${manager.rtkSignalEnum}"
        )
        callback.onSuccess()
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[reConnect] switchNestSystemRtk true onFailure() rtkSignalEnum:${manager.rtkSignalEnum}, error:${error}, msg:${msg}"
        )
        callback.onFailure(error, msg)
    }
}
