/*
 * Reports a failed fixed no-fly-zone request to its callback as a system error, without logging
 * anything.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation

internal fun handleFixedNoFlyZoneFailure(
    callback: CommonCallbacks.CompletionCallbackWithParam<MutableList<FlyZoneInformation>>,
    error: Throwable,
) {
    // The throwable's message is nullable, so the callback may receive null as the description.
    callback.onFailure(IxtetoStatusCode.SYSTEM_ERROR, error.message)
}
