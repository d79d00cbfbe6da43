/*
 * Middle step of the LTE APN credential chain. When the user name write succeeds, it writes the
 * password key and hands the final callback to the password step. When that write fails, the
 * password is never written and the failure goes to the final callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * 设置密码
 */
internal class NestRTKManagerSetLteApnUsernameCallback(
    private val userName: String,
    private val manager: NestRTKManager,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnUsername onSuccess() userName:${userName}"
        )
        // No retry count is passed on this write, unlike the writes in the NTRIP and MQTT chains.
        manager.device.keyManager.setValue(
            KeyTools.createKey(LteModuleKey.LTE_APN_PASSWORD),
            password,
            NestRTKManagerSetLteApnPasswordCallback(
                callback
            )
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnUsername onFailure() userName:${userName}, error:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }
}
