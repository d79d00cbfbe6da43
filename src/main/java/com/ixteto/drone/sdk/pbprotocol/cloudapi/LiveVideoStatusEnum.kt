package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * Live video state of the cloud API, as the int code carried in CloudApiStatus.
 */
enum class LiveVideoStatusEnum(val value: Int) {
    NOT_SET(0),
    IDLE(1),
    LIVE(2),
    FAILED(3);

    companion object {
        /**
         * An unknown code gives NOT_SET.
         */
        @JvmStatic
        fun fromInt(value: Int): LiveVideoStatusEnum = values().firstOrNull { it.value == value } ?: NOT_SET
    }
}
