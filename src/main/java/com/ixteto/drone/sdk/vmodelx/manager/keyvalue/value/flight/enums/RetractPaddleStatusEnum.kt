package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Retract paddle status: the value is the number sent on the link; UNRECOGNIZED stands for any number not listed.
 */
enum class RetractPaddleStatusEnum(val value: Int) {
    UNRECOGNIZED(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): RetractPaddleStatusEnum = entries.firstOrNull { it.value == value } ?: UNRECOGNIZED
    }
}
