package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Electronic anti shaking: the value is the number sent on the link; OPEN stands for any number not listed.
 */
enum class ElectronicAntiShakingEnum(val value: Int) {
    OPEN(0),
    CLOSE(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ElectronicAntiShakingEnum = entries.firstOrNull { it.value == value } ?: OPEN
    }
}
