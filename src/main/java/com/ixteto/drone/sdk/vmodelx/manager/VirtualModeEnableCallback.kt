/*
 * Completion callback for setVirtualModeEnable that only logs at info level under the LTEManager
 * tag. The returned RcModeSwitchBean is never read, and a failure logs its error code and message.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.RcModeSwitchBean

internal class VirtualModeEnableCallback : CommonCallbacks.CompletionCallbackWithParam<RcModeSwitchBean> {
    override fun onSuccess(t: RcModeSwitchBean?) {
        SDKLog.i("LTEManager","setVirtualModeEnable -> onSuccess ")
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.i("LTEManager","setVirtualModeEnable -> onFailure error=$error msg=$msg")
    }

}
