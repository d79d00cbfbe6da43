package com.ixteto.drone.sdk.vmodelx.enums

/**
 * Shape of a fly zone; type is the number the zone data uses (as GeoFenceAreaShape does).
 */
enum class FlyZoneShape(val type: Int) {
    CIRCLE(0),
    POLYGON(1),
    UNKNOWN(-1);

    /** The shape number as the geofence file writes it. */
    val rawValue: Int get() = type

    companion object {
        /** Unknown numbers read as UNKNOWN. */
        @JvmStatic
        fun find(type: Int): FlyZoneShape = entries.firstOrNull { it.type == type } ?: UNKNOWN
    }
}
