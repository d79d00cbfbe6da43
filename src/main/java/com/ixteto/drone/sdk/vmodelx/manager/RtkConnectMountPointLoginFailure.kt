package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode

/**
 * Reports a failed mount point login (wrong account or password) to the RTK auth callback.
 */
internal class RtkConnectMountPointLoginFailure(private val manager: RTKManager) : Runnable {
    override fun run() {
        // With no auth callback registered when this runs, the failure is silently dropped.
        manager.rtkAuthCallback?.onFailure(RtkStatusCode.ACCOUNT_LOGIN_FAILED, "Account or password is error")
    }

}
