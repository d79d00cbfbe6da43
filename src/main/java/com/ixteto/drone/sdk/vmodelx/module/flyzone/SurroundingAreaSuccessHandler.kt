/*
 * Passes a surrounding-area zone list to the callback as is; unlike the country-code handler, it
 * makes no copy first.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyZoneInformation

internal fun handleSurroundingAreaSuccess(
    callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyZoneInformation>>,
    list: List<FlyZoneInformation>,
) {
    callback.onSuccess(list)
}
