package com.ixteto.drone.sdk.vmodelx.manager.areacode

/**
 * Sources of an area code, from the most trusted (the aircraft's GPS) to an unreliable guess.
 */
enum class AreaCodeDataSource {
    AIRCRAFT_GPS,
    IP,
    CACHE,
    LOW_ACCURACY_METHOD,
    UNRELIABLE_SOURCE,
}
