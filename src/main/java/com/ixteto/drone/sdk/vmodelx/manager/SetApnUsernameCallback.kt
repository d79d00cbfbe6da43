/*
 * Middle step of the APN setup chain: on success of the user name write it writes the password
 * through the manager's drone key manager, and on failure it logs and ends the chain by forwarding
 * the error.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

private const val TAG = "RTKManager"

/**
 * The manager is kept only for its droneDevice key manager; the password is carried for the next
 * write, and the callback is passed on untouched so the last step can report to it.
 */
internal class SetApnUsernameCallback(
    private val userName: String,
    private val manager: RTKManager,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(TAG, "[setAPNAccount] setLTEApnUsername onSuccess() userName:${userName}")
        // Next step of the chain: write the APN password.
        manager.droneDevice.keyManager.setValue(
            KeyTools.createKey(LteModuleKey.LTE_APN_PASSWORD),
            password,
            SetApnPasswordCallback(password, callback)
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setAPNAccount] setLTEApnUsername onFailure() userName:${userName}, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
