/*
 * Adapts the completion of a nest system RTK switch to the RTK manager's change-config callback,
 * logging each outcome and passing the error code and message on unchanged.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

class RtkSignalEnumCallback(private val callback: IRTKManager.ChangeRTKConfigCallback) :
    CommonCallbacks.CompletionCallbackWithParam<Void> {

    override fun onSuccess(result: Void?) {
        SDKLog.i("RTKManager", "[switchRTKSignalEnum] switchNestSystemRtk onSuccess()")
        // The Void result carries no data, so success is reported without a value.
        callback.onUpdateConfigSuccess()
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[switchRTKSignalEnum] switchNestSystemRtk onFailure() error:$error, msg:$msg")
        callback.onUpdateConfigFailure(error, msg)
    }
}
