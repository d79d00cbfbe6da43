package com.ixteto.drone.sdk.vmodelx.module.flyzone.bean

import com.ixteto.drone.sdk.vmodelx.device.statenew.data.LocationCoordinate2D
import com.ixteto.drone.sdk.vmodelx.enums.FlyZoneShape

/**
 * Fly zone authorization information
 */
data class FlyZoneAuthInformation(val id: String, val aircraftSN: String, val name: String, val longitude: Double,
                                  val latitude: Double, val radius: Float, val height: Float, val startTimeStamp: Long,
                                  val endTimeStamp: Long) {
    /** Lower limit of the area (server form). */
    var floor: Double = 0.0
    var customized_flag: String? = null
    var authType: String? = null
    /** Polygon corners of the area; empty for a circle. */
    var coordinate2DS: List<LocationCoordinate2D> = emptyList()
    /** Start and stop as the server writes them (UTC date-time without the zone letter). */
    var startAt: String = ""
    var stopAt: String = ""

    val type: FlyZoneShape get() = if (coordinate2DS.isEmpty()) FlyZoneShape.CIRCLE else FlyZoneShape.POLYGON

    fun getCoordinate2D(): LocationCoordinate2D = LocationCoordinate2D(latitude, longitude)

    /** The form of the older server answer (AuthAreaBean uniqid, lng, lat, begin_at, end_at). */
    constructor(sn: String, aircraftSN: String, name: String, lng: Double, lat: Double, radius: Number, height: Number,
                beginAt: Long, endAt: Long) :
            this(sn, aircraftSN, name, lng, lat, radius.toFloat(), height.toFloat(), beginAt, endAt)

    /** The form of the licensed-area answer: centre or polygon, limits and UTC start/stop. */
    constructor(centerCoordinate: LocationCoordinate2D, name: String, radius: Double, floor: Double, height: Double,
                customized_flag: String?, authType: String?, coordinate2DS: List<LocationCoordinate2D>,
                startAt: String, stopAt: String) :
            this(name, "", name, centerCoordinate.longitude, centerCoordinate.latitude, radius.toFloat(), height.toFloat(), 0L, 0L) {
        this.floor = floor
        this.customized_flag = customized_flag
        this.authType = authType
        this.coordinate2DS = coordinate2DS
        this.startAt = startAt
        this.stopAt = stopAt
    }
}
