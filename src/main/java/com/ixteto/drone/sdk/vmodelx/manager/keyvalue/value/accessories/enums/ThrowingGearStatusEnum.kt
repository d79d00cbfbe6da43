package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.enums

/**
 * Throwing gear status: the value is the number sent on the link; HAVE_BEEN_THROWN stands for any number not listed.
 */
enum class ThrowingGearStatusEnum(val value: Int) {
    HAVE_BEEN_THROWN(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): ThrowingGearStatusEnum = entries.firstOrNull { it.value == value } ?: HAVE_BEEN_THROWN
    }
}
