package com.ixteto.drone.sdk.vmodelx.module.flyzone

/**
 * Whether the aircraft is in the area around (outside) an airport no-fly area; the flyable zone
 * query reports it as "airportarea" 2.
 */
class NoFlyZoneOutHelper {
    companion object {
        @Volatile
        var inArea: Boolean = false
    }
}
