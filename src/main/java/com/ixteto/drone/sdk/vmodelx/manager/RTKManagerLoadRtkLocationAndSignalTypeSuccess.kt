/*
 * Is the success adapter for loadRtkLocationAndSignalType. It ignores the received RTKSignalEnum
 * and only runs the optional success lambda, if one was given.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.enums.RTKSignalEnum

internal class RTKManagerLoadRtkLocationAndSignalTypeSuccess(
   private val success: (()->Unit)?
) : Function1<RTKSignalEnum, Unit> {
    override fun invoke(it: RTKSignalEnum) {
        success?.invoke()
    }
}
