package com.ixteto.drone.sdk.vmodelx.enums

/**
 * Kind of a fly zone, from the zone data's level: a height-limited zone (flying allowed between
 * its floor and ceiling), a warning zone (written to the drone as a geo-fence), or a restricted
 * (no-fly) zone. rawValue is that level.
 */
enum class FlyZoneCategory(val rawValue: Int) {
    HEIGHT_LIMIT(0),
    WARNING(1),
    RESTRICTED(2),
    UNKNOWN(-1);

    companion object {
        /** Unknown levels read as UNKNOWN. */
        @JvmStatic
        fun find(rawValue: Int): FlyZoneCategory = entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
    }
}
