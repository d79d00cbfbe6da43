/*
 * Passes the chosen LTE link type to the callback as its success result; there is no failure path.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.v2.enums.LTELinkType
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

private suspend fun CommonCallbacks.CompletionCallbackWithParam<LTELinkType>.notifyLTEEnhancedTransmissionType(
        type: LTELinkType
) {
    onSuccess(type)
}
