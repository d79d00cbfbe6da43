/*
 * Final step of the LTE APN credential chain. After the password write, it logs the result and
 * forwards success or failure to the caller's callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * 设置密码
 */
internal class NestRTKManagerSetLteApnPasswordCallback(
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnPassword onSuccess()"
        )
        callback.onSuccess()
    }

    /**
     * Only the code and message are logged here, not the password.
     */
    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnPassword onFailure() code:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }
}
