package com.ixteto.drone.sdk.vmodelx.manager.uas.uom

/**
 * A drone's real-name registration state changed.
 */
interface RealNameRegistrationStatusListener {
    fun onUpdate(deviceId: Int, status: RealNameRegistrationStatus)
}
