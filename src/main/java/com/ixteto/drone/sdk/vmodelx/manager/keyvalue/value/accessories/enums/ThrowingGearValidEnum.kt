package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Throwing gear valid: the value is the number sent on the link; VALID stands for any number not listed.
 */
enum class ThrowingGearValidEnum(val value: Int) {
    VALID(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThrowingGearValidEnum = entries.firstOrNull { it.value == value } ?: VALID
    }
}
