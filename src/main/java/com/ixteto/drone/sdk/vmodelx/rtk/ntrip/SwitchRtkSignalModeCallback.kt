/*
 * Completes an RTK signal mode switch: on success it stores the new mode on the manager and tells
 * the caller; on failure it logs and forwards the error.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalModeEnum

class SwitchRtkSignalModeCallback(
    private val rtkSwitchModeEnum: RTKSignalModeEnum,
    private val manager: NestRTKManager,
    private val callback: IRTKManager.ChangeRTKConfigCallback
) :
    CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[switchRTKSignalMode] setRTKSwitchMode onSuccess() rtkSignalModeEnum:$rtkSwitchModeEnum"
        )
        // Saved before the caller is notified, so code run from onUpdateConfigSuccess already sees
        // the new mode; on failure the manager keeps its previous value.
        manager.rtkSwitchModeEnum = rtkSwitchModeEnum
        callback.onUpdateConfigSuccess()
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[switchRTKSignalMode] setRTKSwitchMode onFailure() code:$code, msg:$msg, rtkSignalModeEnum:$rtkSwitchModeEnum"
        )
        callback.onUpdateConfigFailure(code, msg)
    }
}
