package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.adsb

/**
 * Adsb emitter: the value is the number sent on the link; EMITTER_NO_INFO stands for any number not listed.
 */
enum class AdsbEmitterType(val value: Int) {
    EMITTER_NO_INFO(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): AdsbEmitterType = entries.firstOrNull { it.value == value } ?: EMITTER_NO_INFO
    }
}
