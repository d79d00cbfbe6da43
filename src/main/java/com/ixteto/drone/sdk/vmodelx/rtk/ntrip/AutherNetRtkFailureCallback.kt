/*
 * Failure handler for loading the RTK location and signal type during a network RTK login: it logs
 * the error and forwards it unchanged to the login callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager.RTKAuthoCallback

internal class AutherNetRtkFailureCallback(
    private val callback: RTKAuthoCallback
) : (IIxtetoCode, String?) -> Unit {
    override fun invoke(error: IIxtetoCode, msg: String?) {
        SDKLog.e("NestRTKManager", "authNetRtk loadRtkLocationAndSignalType onFailure code:$error, msg:$msg")
        callback.onFailure(error, msg)
    }

}
