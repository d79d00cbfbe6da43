package com.ixteto.common.sdk.exception

/**
 * Signals that no device exists, with a fixed message and no cause.
 */
class SdkDeviceNonExistException : Throwable("sdk device is non existent")
