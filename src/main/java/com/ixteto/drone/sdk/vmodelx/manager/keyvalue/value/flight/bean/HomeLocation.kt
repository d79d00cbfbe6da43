package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean

import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LocationTypeEnum

/**
 * Home or diversion point as sent on the link: degrees times 1e7 and height in millimetres.
 * Fields are copied to the message by name.
 */
data class HomeLocation(
    var latitude: Long = 0,
    var longitude: Long = 0,
    var height: Long = 0,
    var type: LocationTypeEnum = LocationTypeEnum.DIVERSION_POINT
)
