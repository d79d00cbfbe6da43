/*
 * Handles the result of the LTE-module enable step in the mobile-service RTK login, as its log
 * text names it. On success it writes 1 to NTRIP_MODULE_ENABLE through the drone's key manager,
 * handing that result to RTKManagerAutherMobileServiceRtkOnSuccessOnSuccess together with the
 * server and account details. On failure it resets the login state and reports the error to the
 * caller.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager
import com.ixteto.drone.sdk.vmodelx.interfaces.RTKLoginStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.NtripAccountKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools

internal class RTKManagerAutherMobileServiceRtkOnSuccess(
    private val rtkManager: RTKManager,
    private val retryCount: Int,
    private val mHost: String,
    private val mPort :Int,
    private val userName: String,
    private val password:  String,
    private val mountPoint: String,
    private val callback: IRTKManager.RTKAuthoCallback
) : CommonCallbacks.CompletionCallback {


    override fun onSuccess() {
        SDKLog.i("RTKManager", "[autherMobileServiceRtk] setLTEModuleEnable onSuccess()")

        // 2、onSuccess 设置移动站是否使能
        val value = NtripAccountKey.NTRIP_MODULE_ENABLE
        // The retry count goes to setValue. Host, port and account fields are not used here; they
        // are carried forward so the next stage can cache them once this write succeeds.
        rtkManager.droneDevice.keyManager.setValue(
            KeyTools.createKey(value),
            1,
            RTKManagerAutherMobileServiceRtkOnSuccessOnSuccess(rtkManager, mHost, mPort, userName, password, mountPoint, callback)
            ,
            retryCount
        )
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[autherMobileServiceRtk] setLTEModuleEnable onFailure() error:$code, msg:$msg")
        // The state is reset before the caller hears of the failure, so code reading the state
        // inside callback.onFailure sees NotLoggedIn.
        rtkManager.updateLoginState(RTKLoginStatusEnum.NotLoggedIn)
        callback.onFailure(code, msg)
    }
}
