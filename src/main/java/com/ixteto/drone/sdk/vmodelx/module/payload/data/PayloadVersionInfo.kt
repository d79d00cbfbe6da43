package com.ixteto.drone.sdk.vmodelx.module.payload.data

/**
 * Version (major.minor) of a payload's widget description; a new version means the widgets are
 * parsed again.
 */
data class PayloadVersionInfo(var major: Int = 0, var minor: Int = 0)
