/*
 * Adapts the completion of the nest system RTK switch to IRTKManager.ChangeRTKConfigCallback: each
 * outcome is logged and forwarded, a failure with its code and message unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class SwitchRtkSignalEnumCallback(private val callback: IRTKManager.ChangeRTKConfigCallback) :
    CommonCallbacks.CompletionCallbackWithParam<Void> {
    /**
     * The Void result carries no data, so t is ignored and only success is signalled.
     */
    override fun onSuccess(t: Void?) {
        SDKLog.i(
            "NestRTKManager",
            "++++[switchRTKSignalEnum] switchNestSystemRtk onSuccess()"
        )
        callback.onUpdateConfigSuccess()
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "++++[switchRTKSignalEnum] switchNestSystemRtk onFailure() error:$error, msg:$msg"
        )
        callback.onUpdateConfigFailure(error, msg)
    }
}
