/*
 * Delivers country codes to a callback as a read-only copy, so later changes to the source list do
 * not reach the caller.
 */
package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal fun handleHotZoneCountryCodes(
    callback: CommonCallbacks.CompletionCallbackWithParam<List<String>>,
    countryCodeList: MutableList<String>,
) {
    val snapshot = countryCodeList.toList()
    callback.onSuccess(snapshot)
}
