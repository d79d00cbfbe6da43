/*
 * Holds one drone's id, coordinates, height, distance and mode, each defaulting to empty or zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.netmesh

data class ReportDroneGpsBean(
    var uavId: String = "",
    var b_latitude: Double = 0.0,
    var b_longitude: Double = 0.0,
    var height: Float = 0f,
    var distance: Float = 0f,
    var flt_mode: Int = 0
)
