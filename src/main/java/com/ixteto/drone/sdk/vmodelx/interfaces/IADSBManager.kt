/*
 * An abstract class rather than an interface, so an implementer cannot extend another class. All
 * four members are abstract and return nothing.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.manager.WarnShowLevelEnum

/**
 * ADS-B (manned aircraft) warnings of one drone.
 */
abstract class IADSBManager {
    abstract fun setWarnShowLevel(level: WarnShowLevelEnum)
    abstract fun open(open: Boolean)
    abstract fun updateDroneConnected(connect: Boolean)
    abstract fun onDeviceDestroy()
}
