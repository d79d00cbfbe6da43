/*
 * Authorization callback for the mobile-service auto-connect path: success becomes an info log
 * line and failure an error log line with the code and message, both under the RTKManager tag.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.interfaces.IRTKManager

/**
 * Same as RTKManagerAutoConnectNetRtkAuthCallback: it only logs, and failures go nowhere else.
 */
class RTKManagerAutoConnectMobileRtkAuthCallback : IRTKManager.RTKAuthoCallback {

    override fun onRtkAuthorSuccess() {
        SDKLog.i("RTKManager", "[autoConnectRTKAccount] onAuthSuccess")
    }

    override fun onFailure(code: IIxtetoCode, msg: String?) {
        SDKLog.e("RTKManager", "[autoConnectRTKAccount] onAuthFailure code:$code, msg:$msg")
    }
}
