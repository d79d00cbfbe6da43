/*
 * Carries on an RTK login after an earlier step, which its logs call setLTEModuleEnable, reports
 * back. On success it writes 1 to the NTRIP module enable key, using the given retry count. Only
 * when that write also succeeds does it set the manager to LoggedIn, cache the server host and
 * port and the account credentials, and then notify the caller. A failure at either step sets
 * NotLoggedIn and passes the same error and message on to the caller.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager.RTKAuthoCallback
import com.ixteto.drone.sdk.vmodelx.interfaces.RTKLoginStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks.CompletionCallback
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class AutherMobileServiceRtkLteCallback(
    private val manager: NestRTKManager,
    private val retryCount: Int,
    private val host: String,
    private val port: Int,
    private val userName: String,
    private val password: String,
    private val mountPoint: String,
    private val callback: RTKAuthoCallback
) : CompletionCallback {
    override fun onSuccess() {
        SDKLog.i("NestRTKManager", "[autherMobileServiceRtk] setLTEModuleEnable onSuccess()")
        val ntripModuleEnableKey = KeyTools.createKey(NtripAccountKey.NTRIP_MODULE_ENABLE)
        // This local name shadows the constructor's NestRTKManager, which is why the inner
        // callback reaches the manager through the qualified this.
        val manager = manager.device.keyManager
        manager.setValue(ntripModuleEnableKey, 1, object : CompletionCallback {
            override fun onSuccess() {
                SDKLog.i("NestRTKManager", "[autherMobileServiceRtk] setNtripModuleEnable onSuccess()")
                this@AutherMobileServiceRtkLteCallback.manager.updateLoginState(RTKLoginStatusEnum.LoggedIn)
                // The server cache gets the isQianxun result for the current device along with
                // host and port. The account cache then stores the credentials, and both run
                // before the caller hears of success.
                this@AutherMobileServiceRtkLteCallback.manager.cacheNtripServerInfo(
                    this@AutherMobileServiceRtkLteCallback.manager.isQianxun(this@AutherMobileServiceRtkLteCallback.manager.device),
                    this@AutherMobileServiceRtkLteCallback.manager.device,
                    host,
                    port
                )
                this@AutherMobileServiceRtkLteCallback.manager.cacheRtkAccount(
                    this@AutherMobileServiceRtkLteCallback.manager.device,
                    userName,
                    password,
                    mountPoint
                )
                callback.onRtkAuthorSuccess()
            }

            override fun onFailure(error: IIxtetoCode, msg: String?) {
                SDKLog.e(
                    "NestRTKManager",
                    "[autherMobileServiceRtk] setNtripModuleEnable onFailure() error:$error, msg:$msg"
                )
                this@AutherMobileServiceRtkLteCallback.manager.updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
                callback.onFailure(error, msg)
            }
        },retryCount )

    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e(
            "NestRTKManager",
            "[autherMobileServiceRtk] setLTEModuleEnable onFailure() error:$error, msg:$msg"
        )
        // Here the NTRIP key was never written, so the state is reset and the first step's error
        // is forwarded unchanged.
        this@AutherMobileServiceRtkLteCallback.manager.updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        callback.onFailure(error, msg)
    }

}
