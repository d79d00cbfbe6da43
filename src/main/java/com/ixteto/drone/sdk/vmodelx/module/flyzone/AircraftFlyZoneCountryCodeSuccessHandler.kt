/*
 * Passes a converted flyable-zone list straight to the caller's success callback, the counterpart
 * of the country-code error handler.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.module.flyzone.bean.FlyableZoneInfo

/**
 * 成功发送回执结果
 */
internal class AircraftFlyZoneCountryCodeSuccessHandler(private val callback: CommonCallbacks.CompletionCallbackWithParam<List<FlyableZoneInfo>>) {
    operator fun invoke(result: List<FlyableZoneInfo>) {
        callback.onSuccess(result)
    }
}
