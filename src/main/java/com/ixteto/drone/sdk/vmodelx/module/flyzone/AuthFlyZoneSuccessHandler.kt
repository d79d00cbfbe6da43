/*
 * Delivers parsed authorized fly-zone records to the caller's success callback, pairing with the
 * handler that reports fly-zone data errors.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneAuthInformation

internal class AuthFlyZoneSuccessHandler(private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneAuthInformation>>) {

    operator fun invoke(parserData: List<FlyZoneAuthInformation>) {
        callback.onSuccess(parserData)
    }
}
