/*
 * Works as a (code, message) failure handler when RTK initial data cannot be prepared: it logs the
 * error and forwards it to the change-config callback, doing nothing more if that callback is
 * null.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager

class UpdateNetRtkCallback(private val callback: IRTKManager.ChangeRTKConfigCallback?) : Function2<IIxtetoCode, String?, Unit> {
    override fun invoke(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[updateNetRtk] prepareRtkInitialData failure code:$code, msg:$msg")
        callback?.onUpdateConfigFailure(code, msg)
    }
}
