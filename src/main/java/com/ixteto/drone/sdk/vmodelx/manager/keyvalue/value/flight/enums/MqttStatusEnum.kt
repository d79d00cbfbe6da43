package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * Drone's MQTT link state in its system state report: the value is the number sent on the link;
 * MQTT_STATUS_NOT_SUPPORT stands for any number not listed.
 */
enum class MqttStatusEnum(val value: Int) {
    MQTT_STATUS_NOT_SUPPORT(0);

    companion object {
        @JvmStatic
        fun findEnum(value: Int): MqttStatusEnum = entries.firstOrNull { it.value == value } ?: MQTT_STATUS_NOT_SUPPORT
    }
}
