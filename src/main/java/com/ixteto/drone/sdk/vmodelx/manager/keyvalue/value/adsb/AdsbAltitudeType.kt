package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

/**
 * Adsb altitude: the value is the number sent on the link; ALT_PRESSURE_QNH stands for any number not listed.
 */
enum class AdsbAltitudeType(val value: Int) {
    ALT_PRESSURE_QNH(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AdsbAltitudeType = entries.firstOrNull { it.value == value } ?: ALT_PRESSURE_QNH
    }
}
