package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

/**
 * Fly zone authorization information
 */
data class FlyZoneAuthInformation(val id: String, val aircraftSN: String, val name: String, val longitude: Double,
                                  val latitude: Double, val radius: Float, val height: Float, val startTimeStamp: Long,
                                  val endTimeStamp: Long)
