/*
 * Is an authorization callback for automatic RTK account reconnection that only logs the outcome.
 * Neither success nor failure changes any state or notifies anyone else.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager

class RTKManagerAutoConnectNetRtkAuthCallback : IRTKManager.RTKAuthoCallback {

    override fun onRtkAuthorSuccess() {
        SDKLog.i("RTKManager", "[autoConnectRTKAccount] onAuthSuccess")
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[autoConnectRTKAccount] onAuthFailure code:$code, msg:$msg")
    }
}
