/*
 * First link of a three-step APN setup chain: after the domain name write succeeds it writes the
 * APN user name, whose callback writes the password, and only that last callback reports success
 * to the caller's callback. A failure at any step stops the chain and goes straight to that
 * callback, so later values are not written.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

private const val TAG = "RTKManager"

/**
 * The user name and password are held here only to be handed on to the next steps.
 */
internal class SetApnDomainNameCallback(
    private val domainName: String,
    private val manager: RTKManager,
    private val userName: String,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    override fun onSuccess() {
        SDKLog.i(TAG, "[setAPNAccount] setLTEApnDomainName onSuccess() domainName:${domainName}")
        // Next step of the chain: write the APN user name.
        manager.droneDevice.keyManager.setValue(
            KeyTools.createKey(LteModuleKey.LTE_APN_USERNAME),
            userName,
            SetApnUsernameCallback(userName, manager, password, callback)
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            TAG,
            "[setAPNAccount] setLTEApnDomainName onFailure() domainName:${domainName}, error:${code}, msg:${msg}"
        )
        callback.onFailure(code, msg)
    }
}
