package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode

/**
 * Reports a failed connection to the NTRIP host to the RTK auth callback.
 */
internal class RtkConnectMountPointHostFailure(private val manager: RTKManager) : Runnable {

    override fun run() {
       // If the auth callback is null at run time, nothing is reported.
       manager.rtkAuthCallback?.onFailure(RtkStatusCode.ACCOUNT_HOST_CONNECT_FAILED, "Connection service exception")
    }

}
