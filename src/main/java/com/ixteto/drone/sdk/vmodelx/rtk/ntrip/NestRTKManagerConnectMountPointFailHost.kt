/*
 * Reports a failed mount-point host connection to the auth callback, if one is set.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode

internal fun NestRTKManager.connectMountPointFailHost() {
    rtkAuthCallback?.onFailure(RtkStatusCode.ACCOUNT_HOST_CONNECT_FAILED,"Connection service exception")
}
