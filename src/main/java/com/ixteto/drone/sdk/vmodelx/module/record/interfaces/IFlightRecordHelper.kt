package com.ixteto.drone.sdk.vmodelx.module.record.interfaces

/**
 * Records one drone's flights; the device tells it when the link comes up or goes down.
 */
interface IFlightRecordHelper {

    fun onConnectChange(connected: Boolean)
}
