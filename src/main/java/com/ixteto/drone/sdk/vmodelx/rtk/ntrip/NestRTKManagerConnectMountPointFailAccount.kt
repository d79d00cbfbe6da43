/*
 * Reports a failed mount-point login to the auth callback, if one is set, as an account login
 * failure.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.vmodelx.rtk.RtkStatusCode

internal fun NestRTKManager.connectMountPointFailAccount() {
    rtkAuthCallback?.onFailure(RtkStatusCode.ACCOUNT_LOGIN_FAILED,"Account or password is error")
}
