/*
 * Failure handler for reading the RTK signal type: it always logs the error, then forwards it only
 * if a failure function was given; with null, it only logs.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog

class LoadRtkLocationAndSignalTypeFailureCallback(
    private val failure: ((IIxtetoCode, String?) -> Unit)?
) : (IIxtetoCode, String?) -> Unit {
    override fun invoke(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[loadRtkLocationAndSignalType] getRTKSignalType failure code:$error, msg:$msg"
        )
        failure?.invoke(error, msg)
    }
}
