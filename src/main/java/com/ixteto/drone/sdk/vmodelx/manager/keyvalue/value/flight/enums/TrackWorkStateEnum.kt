package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Track work state: the value is the number sent on the link; EXIT_FOLLOW stands for any number not listed.
 */
enum class TrackWorkStateEnum(val value: Int) {
    EXIT_FOLLOW(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): TrackWorkStateEnum = entries.firstOrNull { it.value == value } ?: EXIT_FOLLOW
    }
}
