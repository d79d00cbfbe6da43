/*
 * Plain holder for one RTK raw report: timestamps, position, NED velocity, three accuracy values,
 * fix type and satellite count, each defaulting to zero.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.rtk.bean

data class RtkRawReportBean(
    var timestamp: Long = 0L,
    var gpsTime: Int = 0,
    var lattitude: Double = 0.0,
    var longitude: Double = 0.0,
    var altitude: Float = 0f,
    var velNedX: Float = 0f,
    var velNedY: Float = 0f,
    var velNedZ: Float = 0f,
    var accuracyH: Float = 0f,
    var accuracyV: Float = 0f,
    var accuracyS: Float = 0f,
    var fixType: Int = 0,
    var satellitesNum: Int = 0,
) {


}
