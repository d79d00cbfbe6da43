package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Detect target: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class DetectTargetEnum(val value: Int) {
    SECURITY_SOLDIER(0),
    SECURITY_SMOKE(1),
    ANIMAL(2),
    UNKNOWN(-1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DetectTargetEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
