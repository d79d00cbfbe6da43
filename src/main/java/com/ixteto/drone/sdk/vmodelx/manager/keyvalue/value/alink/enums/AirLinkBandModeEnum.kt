package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Air link band mode: the value is the number sent on the link; BAND_MODE_UNKNOWN stands for any number not listed.
 */
enum class AirLinkBandModeEnum(val value: Int) {
    BAND_MODE_24G(0),
    BAND_MODE_58G(1),
    BAND_MODE_52G(2),
    BAND_MODE_14G(3),
    BAND_MODE_900M(4),
    BAND_MODE_800M(5),
    AUTO(6),
    BAND_MODE_UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AirLinkBandModeEnum = entries.firstOrNull { it.value == value } ?: BAND_MODE_UNKNOWN
    }
}
