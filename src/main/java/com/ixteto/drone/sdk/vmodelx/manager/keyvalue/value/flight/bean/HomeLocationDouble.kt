package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LocationTypeEnum

/**
 * Home or diversion point in degrees and metres.
 */
data class HomeLocationDouble(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var height: Double = 0.0,
    var type: LocationTypeEnum = LocationTypeEnum.DIVERSION_POINT
)
