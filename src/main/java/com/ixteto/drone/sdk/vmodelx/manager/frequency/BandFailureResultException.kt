/*
 * Throwable that holds an IIxtetoCode and an optional message; as a data class, its equality
 * compares both.
 */
package com.ixteto.drone.sdk.vmodelx.manager.frequency

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

data class BandFailureResultException(
    val error: IIxtetoCode, val msg: String?
) : Throwable()
