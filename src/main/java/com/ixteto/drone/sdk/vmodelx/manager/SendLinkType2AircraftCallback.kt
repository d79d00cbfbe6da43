/*
 * Logs the outcome of sending a link type to the aircraft and tags each log line with the type
 * that was sent.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

/**
 * LTEManager.sendLinkType2Aircraft回调
 */
class SendLinkType2AircraftCallback(private val type: LTELinkType) :
        CommonCallbacks.CompletionCallbackWithParam<Void> {
    /**
     * The Void result carries no data, so success only records the type at info level.
     */
    override fun onSuccess(t: Void?) {
        val tag = "LTEManager"
        val msg = "[sendLinkType2Aircraft] $type -> onSuccess"
        SDKLog.i(tag, msg)
    }

    /**
     * Failure is logged at error level with the error's code and message; nothing is retried or
     * rethrown.
     */
    override fun onFailure(error: IIxtetoCode, msg: String?) {
        val tag = "LTEManager"
        SDKLog.e(
                tag,
                "[sendLinkType2Aircraft] $type -> onFailure:[code:${error.code};msg:$msg]"
        )
    }
}
