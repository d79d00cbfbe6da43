package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums

/**
 * Fcc ce mode: the value is the number sent on the link; FCC stands for any number not listed.
 */
enum class FccCeModeEnum(val value: Int) {
    FCC(0),
    CE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): FccCeModeEnum = entries.firstOrNull { it.value == value } ?: FCC
    }
}
