/*
 * Logs the result of setting the nest system RTK mode, including the requested mode in both the
 * success and the failure line.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand

class NestRtkModeCallback(private val nestMode: NestRtkModeCommand):CommonCallbacks.CompletionCallbackWithParam<Void> {

    override fun onSuccess(result: Void?) {
        SDKLog.i("RTKManager", "[switchNestRtkMode] setNestSystemRtkMode onSuccess() nestRtkMode:$nestMode")
    }

    /**
     * Failure is only logged at error level, and no error is passed back to any caller.
     */
    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[switchNestRtkMode] setNestSystemRtkMode onFailure() error:$error, msg:$msg, nestRtkMode:$nestMode")
    }
}
