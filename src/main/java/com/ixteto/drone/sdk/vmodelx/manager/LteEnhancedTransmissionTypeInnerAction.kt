/*
 * Invoking the action reports success to the optional completion callback; when the callback is
 * null, the action does nothing.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks

internal class LteEnhancedTransmissionTypeInnerAction(private val callback: CommonCallbacks.CompletionCallback?) {
    operator fun invoke() {
        callback?.onSuccess()
    }
}
