package com.ixteto.drone.sdk.vmodelx.module.flyzone

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

/**
 * A fly-zone step that failed with a known status code, handed on to the caller's callback.
 */
class FlyZoneException(val errorCode: IIxtetoCode) : Exception(errorCode.toString())
