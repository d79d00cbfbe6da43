/*
 * Failure handler for network RTK authorization: when loadRtkLocationAndSignalType reports an
 * error, it logs the code and message and passes both unchanged to the caller's RTKAuthoCallback.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager

internal class RTKManagerAutherNetRtk(
    private val callback: IRTKManager.RTKAuthoCallback
) : Function2<IIxtetoCode, String?, Unit> {

    override fun invoke(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "authNetRtk loadRtkLocationAndSignalType onFailure code:$code, msg:$msg")
        callback.onFailure(code, msg)
    }
}
