package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager

/**
 * A function object, usable wherever an (IIxtetoCode, String?) -> Unit failure lambda is expected.
 */
class NetRtkUpdateFailureHandler(private val callback: IRTKManager.ChangeRTKConfigCallback?) :
    (IIxtetoCode, String?) -> Unit {
    override fun invoke(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[updateNetRtk] prepareRtkInitialData failure code:$code, msg:$msg"
        )
        // With a null callback the failure is only logged.
        callback?.onUpdateConfigFailure(code, msg)
    }
}
