package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 * MQTT link state of the cloud API, as the int code carried in CloudApiStatus.
 */
enum class MqttStatusEnum(val value: Int) {
    NOT_SET(0),
    CONNECTING(1),
    CONNECTED(2),
    DISCONNECTED(3);

    companion object {
        /**
         * An unknown code gives NOT_SET.
         */
        @JvmStatic
        fun fromInt(value: Int): MqttStatusEnum = values().firstOrNull { it.value == value } ?: NOT_SET
    }
}
