/*
 * Handles the result of writing the NTRIP domain name and, on success, continues with a chain of
 * key writes through manager.device.keyManager: user name, then password, then mount point. Each
 * write is started only from the previous write's onSuccess, so the order is fixed and a failure
 * stops the chain before any later key is written. Every failure at the first three steps is
 * logged and passed unchanged to the caller's callback. Success is never reported here; the
 * caller's callback is handed to NestRTKManagerSetNtripMountPointCallback instead.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

// After the domain name is set, writes user name, password and mount point one after another.
class NtripDomainCallback(
    private val domainName: String,
    private val manager: NestRTKManager,
    private val userName: String,
    private val retryCount: Int,
    private val password: String,
    private val mountPoint: String,
    private val port: Int,
    private val callback: CommonCallbacks.CompletionCallback
) :
    CommonCallbacks.CompletionCallback {

    /**
     * Runs only after the domain write succeeded; every write it starts uses the same retryCount.
     */
    override fun onSuccess() {
        SDKLog.i(
            "NestRTKManager",
            "[setNtripAccount] setNtripDomainName onSuccess() domainName:$domainName"
        )

        manager.device.keyManager.setValue(
            KeyTools.createKey(NtripAccountKey.NTRIP_USERNAME),
            userName,
            object :
                CommonCallbacks.CompletionCallback {
                override fun onSuccess() {
                    SDKLog.i(
                        "NestRTKManager",
                        "[setNtripAccount] setNtripUsername onSuccess() userName:$userName"
                    )
                    // Started inside the user name success, so the password is never written when
                    // the user name write fails.
                    manager.device.keyManager.setValue(
                        KeyTools.createKey(NtripAccountKey.NTRIP_PASSWORD),
                        password,
                        object :
                            CommonCallbacks.CompletionCallback {
                            override fun onSuccess() {
                                // The log masks the password; no log in this class prints it.
                                SDKLog.i(
                                    "NestRTKManager",
                                    "[setNtripAccount] setNtripPassword onSuccess() password:******"
                                )
                                // Last step: the mount point write gets its own callback, which
                                // also receives port and the caller's callback, since port is used
                                // nowhere else in this class.
                                manager.device.keyManager.setValue(
                                    KeyTools.createKey(NtripAccountKey.NTRIP_MOUNT_POINT),
                                    mountPoint,
                                    NestRTKManagerSetNtripMountPointCallback(
                                        mountPoint,
                                        this@NtripDomainCallback.manager,
                                        port,
                                        retryCount,
                                        callback
                                    ),
                                    retryCount
                                )
                            }

                            override fun onFailure(code: IIxtetoCode, msg: String?) {
                                SDKLog.e(
                                    "NestRTKManager",
                                    "[setNtripAccount] setNtripPassword onFailure() password:******, error:$code, msg:$msg"
                                )
                                // A failed password write ends the chain with the original code
                                // and message, and the mount point is not written.
                                callback.onFailure(code, msg)
                            }
                        }, retryCount
                    )
                }

                override fun onFailure(code: IIxtetoCode, msg: String?) {
                    SDKLog.e(
                        "NestRTKManager",
                        "[setNtripAccount] setNtripUsername onFailure() userName:$userName, error:$code, msg:$msg"
                    )
                    // A failed user name write stops the chain before the password and mount
                    // point.
                    callback.onFailure(code, msg)
                }
            }, retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[setNtripAccount] setNtripDomainName onFailure() domainName:$domainName, error:$code, msg:$msg"
        )
        // Domain failure: none of the account keys is written.
        callback.onFailure(code, msg)
    }
}
