package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums

/**
 * Card status: the value is the number sent on the link; UNKNOWN stands for any number not listed.
 */
enum class CardStatusEnum(val value: Int) {
    NO_CARD(0),
    FULL(1),
    ERROR(2),
    LOW_SPEED(3),
    UNKNOWN_FILESYSTEM(4),
    FORMATTING(5),
    READY(6),
    FORMAT_SUCCESS(7),
    UNKNOWN(-1);

    companion object {
        /** A card is present and its file system is recognised. */
        @JvmStatic
        fun isEnable(status: CardStatusEnum?): Boolean =
            status != null && status != NO_CARD && status != ERROR && status != UNKNOWN && status != UNKNOWN_FILESYSTEM

        /** The card cannot take new media now (absent, faulty, full or being formatted). */
        @JvmStatic
        fun isUnAvailable(status: CardStatusEnum?): Boolean = !isEnable(status) || status == FULL || status == FORMATTING

        @JvmStatic
        fun findEnum(value: Int): CardStatusEnum = entries.firstOrNull { it.value == value } ?: UNKNOWN
    }
}
