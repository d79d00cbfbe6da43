/*
 * Completion callback for setRcRockerEnable that only logs the outcome at info level under the
 * LTEManager tag. On failure it logs the error code and message; no result value exists.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class RcRockerEnableCallback : CommonCallbacks.CompletionCallbackWithParam<Void> {
    override fun onSuccess(t: Void?) {
        SDKLog.i("LTEManager","setRcRockerEnable -> onSuccess")
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.i("LTEManager","setRcRockerEnable -> onFailure error=$error msg=$msg")
    }

}
