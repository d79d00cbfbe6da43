package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

/**
 * Adsb flags: the value is the number sent on the link; FLAG_INVALID stands for any number not listed.
 */
enum class AdsbFlags(val value: Int) {
    FLAG_INVALID(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AdsbFlags = entries.firstOrNull { it.value == value } ?: FLAG_INVALID
    }
}
