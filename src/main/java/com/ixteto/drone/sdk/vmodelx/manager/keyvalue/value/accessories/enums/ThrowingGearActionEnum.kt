package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Throwing gear action: the value is the number sent on the link; NO_THROW stands for any number not listed.
 */
enum class ThrowingGearActionEnum(val value: Int) {
    NO_THROW(0),
    ACTION_THROW(1);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThrowingGearActionEnum = entries.firstOrNull { it.value == value } ?: NO_THROW
    }
}
