package com.ixteto.drone.sdk.vmodelx.utils

import com.ixteto.drone.sdk.libbase.error.IIxtetoCode

/**
 * A step of the OTA upgrade failed with the given code.
 */
class UpgradeException(val errorCode: IIxtetoCode, message: String?) : Exception(message)
