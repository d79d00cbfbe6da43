/*
 * Adapts a no-argument success action to the signal-type result, discarding the signal value; a
 * null action does nothing.
 */
package com.ixteto.drone.sdk.vmodelx.rtk.ntrip

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

class LoadRtkLocationAndSignalTypeSuccessCallback(
    private val success: (() -> Unit)?
) : (RTKSignalEnum) -> Unit {
    override fun invoke(signalEnum: RTKSignalEnum) {
        success?.invoke()
    }
}
