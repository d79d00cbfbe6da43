package com.ixteto.drone.sdk.vmodelx.module.flyzone

/**
 * Whether the aircraft is inside an airport no-fly area; the flyable zone query reports it as
 * "airportarea" 1.
 */
class NoFlyZoneInHelper {
    companion object {
        @Volatile
        var inArea: Boolean = false
    }
}
