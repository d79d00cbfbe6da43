/*
 * Hands a fixed no-fly-zone result to the callback as is, so the caller receives the same mutable
 * list object that was passed in.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation

internal fun handleFixedNoFlyZoneSuccess(
    callback: CommonCallbacks.CompletionCallbackWithParam<MutableList<FlyZoneInformation>>,
    list: MutableList<FlyZoneInformation>,
) {
    callback.onSuccess(list)
}
