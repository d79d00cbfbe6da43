package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * Overall cloud API service state, as the int code carried in CloudApiStatus.
 */
enum class OverallStatusEnum(val value: Int) {
    NOT_SET(0),
    LOGGING_IN(1),
    LOGIN_SUCCESS(2),
    LOGIN_FAILED(3);

    companion object {
        /**
         * An unknown code gives NOT_SET.
         */
        @JvmStatic
        fun fromInt(value: Int): OverallStatusEnum = values().firstOrNull { it.value == value } ?: NOT_SET
    }
}
