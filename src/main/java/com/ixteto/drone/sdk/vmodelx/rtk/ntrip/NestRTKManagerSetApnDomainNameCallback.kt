/*
 * Handles the step after the APN domain name is set, in a three-write chain for LTE APN
 * credentials: domain name, then user name, then password. On success it writes the user name key
 * and chains to the user name callback, which carries the password forward. Any failure stops the
 * chain and goes straight to the final callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.LteModuleKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

/**
 * 设置用户名
 */
internal class NestRTKManagerSetApnDomainNameCallback(
    private val domainName: String?,
    private val manager: NestRTKManager,
    private val userName: String,
    private val password: String,
    private val callback: CommonCallbacks.CompletionCallback
) : CommonCallbacks.CompletionCallback {
    /**
     * domainName is read only in log messages, so a null value just prints as null.
     */
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnDomainName onSuccess() domainName:${domainName}"
        )
        manager.device.keyManager.setValue(
            KeyTools.createKey(LteModuleKey.LTE_APN_USERNAME),
            userName,
            NestRTKManagerSetLteApnUsernameCallback(userName, manager, password, callback
            )
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setAPNAccount] setLTEApnDomainName onFailure() domainName:${domainName}, error:$code, msg:$msg"
        )
        callback.onFailure(code, msg)
    }
}
