package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.libbase.error.IxtetoError

/**
 * Result of the SDK key check started by SDKManager.init(ctx, callback).
 */
interface SDKManagerCallback {
    fun onRegisterSuccess()
    fun onRegisterFailure(error: IxtetoError?)
}
