/*
 * On mount-point success, runs the timeout check and listener update before it notifies the auth
 * callback.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

internal fun NestRTKManager.connectMountPointSuccess(){
    checkRtkTimeout()
    updateListener()
    rtkAuthCallback?.onRtkAuthorSuccess()
}
