package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.aiservice.enums

/**
 * Danger level: the value is the number sent on the link; NO_DANGEROUS stands for any number not listed.
 */
enum class DangerLevelEnum(val value: Int) {
    NO_DANGEROUS(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): DangerLevelEnum = entries.firstOrNull { it.value == value } ?: NO_DANGEROUS
    }
}
