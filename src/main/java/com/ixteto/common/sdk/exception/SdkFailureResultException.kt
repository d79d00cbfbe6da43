/*
 * Wraps an SDK error code and optional message as a throwable.
 */
package com.ixteto.common.sdk.exception

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

class SdkFailureResultException(
    val error: IIxtetoCode,
    val msg: String?
) : Throwable()
