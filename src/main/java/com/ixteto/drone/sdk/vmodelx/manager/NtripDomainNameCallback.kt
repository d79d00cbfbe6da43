/*
 * Chains the NTRIP account writes through the drone's key manager. This callback runs when the
 * domain name write completes and then issues the user name write, whose success issues the
 * password write handled by SetNtripPasswordCallback. The caller's callback is passed down the
 * chain and receives the error from the first step that fails. The same retryCount is given to
 * every setValue call.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

// Once the domain name is set, sets the user name and then the password.
internal class NtripDomainNameCallback(
    private val domainName: String,
    private val manager: RTKManager,
    private val userName: String,
    private val retryCount: Int,
    private val password: String,
    private val mountPoint: String,
    private val port: Int,
    private val callback: CommonCallbacks.CompletionCallback) : CommonCallbacks.CompletionCallback {

    override fun onSuccess() {
        SDKLog.i("RTKManager", "[setNtripAccount] setNtripDomainName onSuccess() domainName:$domainName")
        // The user name write starts only after the domain name write succeeds, so the writes go
        // out one after another and never in parallel.
        manager.droneDevice.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_USERNAME),
            userName,
            object : CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i("RTKManager", "[setNtripAccount] setNtripUsername onSuccess() userName:$userName")
                    // Mount point, port and the caller's callback are handed to the password stage
                    // so it can continue the chain, and success is not reported to the caller
                    // here.
                    manager.droneDevice.keyManager.setValue(
                        KeyTools.createKey(NtripAccountKey.NTRIP_PASSWORD),
                        password,
                        SetNtripPasswordCallback(
                            password,
                            manager,
                            mountPoint,
                            retryCount,
                            port,
                            callback
                        ),
                        retryCount
                    )
                }

                override fun onFailure(error: IIxtetoCode, msg: String?) {
                    SDKLog.e("RTKManager", "[setNtripAccount] setNtripUsername onFailure() userName:$userName, error:$error, msg:$msg")
                    // A failed user name write ends the chain, so the password is never sent.
                    callback.onFailure(error, msg)
                }
            },
            retryCount
        )
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[setNtripAccount] setNtripDomainName onFailure() domainName:$domainName, error:$error, msg:$msg")
        callback.onFailure(error, msg)
    }
}
