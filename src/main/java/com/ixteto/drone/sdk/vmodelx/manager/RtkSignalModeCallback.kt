/*
 * Handles the result of writing the RTK signal mode. On success it records the new mode on the
 * shared RTKManager and then notifies the caller, and on failure it logs and forwards the code and
 * message.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum

internal class RtkSignalModeCallback(
    private val rtkSwitchModeEnum: RTKSignalModeEnum,
    private val manager: RTKManager,
    private val callback: IRTKManager.ChangeRTKConfigCallback) : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        SDKLog.i("RTKManager", "[switchRTKSignalMode] setRTKSwitchMode onSuccess() rtkSignalModeEnum:$rtkSwitchModeEnum")
        // The mode is stored only after the write succeeds and before the caller is notified, so
        // code that runs in onUpdateConfigSuccess already sees the new value.
        manager.rtkSwitchModeEnum = rtkSwitchModeEnum
        callback.onUpdateConfigSuccess()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[switchRTKSignalMode] setRTKSwitchMode onFailure() code:$code, msg:$msg, rtkSignalModeEnum:$rtkSwitchModeEnum")
        callback.onUpdateConfigFailure(code, msg)
    }
}
