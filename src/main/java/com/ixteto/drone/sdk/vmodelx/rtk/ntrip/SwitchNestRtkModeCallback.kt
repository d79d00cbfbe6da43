/*
 * Logs the outcome of setting the nest system RTK mode, with nestMode included in both the success
 * and the failure entry.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.bean.rtk.NestRtkModeCommand

/**
 * Only logs: nestMode is its only state and it notifies no other callback, so a failure here does
 * not reach any caller.
 */
class SwitchNestRtkModeCallback(private val nestMode: NestRtkModeCommand) :
    CommonCallbacks.CompletionCallbackWithParam<Void> {
    override fun onSuccess(t: Void?) {
        SDKLog.i(
            "NestRTKManager",
            "[switchNestRtkMode] setNestSystemRtkMode onSuccess() nestRtkMode:$nestMode"
        )
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[switchNestRtkMode] setNestSystemRtkMode onFailure() error:$error, msg:$msg, nestRtkMode:$nestMode"
        )
    }
}
