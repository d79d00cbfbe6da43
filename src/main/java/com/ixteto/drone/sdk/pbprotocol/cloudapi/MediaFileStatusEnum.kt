package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * Media file upload state of the cloud API, as the int code carried in CloudApiStatus.
 */
enum class MediaFileStatusEnum(val value: Int) {
    NOT_SET(0),
    IDLE(1),
    UPLOADING(2),
    FAILED(3);

    companion object {
        /**
         * An unknown code gives NOT_SET.
         */
        @JvmStatic
        fun fromInt(value: Int): MediaFileStatusEnum = values().firstOrNull { it.value == value } ?: NOT_SET
    }
}
