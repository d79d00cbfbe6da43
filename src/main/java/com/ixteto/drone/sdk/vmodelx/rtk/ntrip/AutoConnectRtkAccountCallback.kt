/*
 * Login callback for automatic RTK account connection that only logs the outcome; neither success
 * nor failure triggers any further action or state change.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager.RTKAuthoCallback

class AutoConnectRtkAccountCallback: RTKAuthoCallback {
    override fun onRtkAuthorSuccess() {
        SDKLog.i("NestRTKManager", "[autoConnectRTKAccount] onAuthSuccess")
    }

    override fun onFailure(error: IIxtetoCode, msg: String?) {
        SDKLog.e("NestRTKManager","[autoConnectRTKAccount] onAuthFailure code:$error, msg:$msg")
    }
}
