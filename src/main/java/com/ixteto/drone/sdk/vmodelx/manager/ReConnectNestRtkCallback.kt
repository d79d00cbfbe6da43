/*
 * Adapts a parameterised completion callback for the nest-system RTK switch into a plain
 * completion callback: each outcome is logged with the manager's current rtkSignalEnum, then
 * passed unchanged to the wrapped callback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private const val TAG = "RTKManager"

internal class ReConnectNestRtkCallback(
    private val manager: RTKManager,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallbackWithParam<Void> {
    /**
     * The Void result carries nothing and is dropped; only the fact of success is forwarded.
     */
    override fun onSuccess(void: Void?) {
        SDKLog.i(
            TAG,
            "[reConnect] switchNestSystemRtk true onSuccess() rtkSignalEnum:${manager.rtkSignalEnum}"
        )
        callback.onSuccess()
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[reConnect] switchNestSystemRtk true onFailure() rtkSignalEnum:${manager.rtkSignalEnum}, error:$error, msg:$msg"
        )
        callback.onFailure(error, msg)
    }

}
