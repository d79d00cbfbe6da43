/*
 * Names failure categories, one per subsystem. Unlike the other enums here, the constants carry no
 * numeric code.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

enum class FlightCheckException {
    VISUAL_SUPPORT_EXCEPTION,
    RADAR_EXCEPTION,
    FLIGHT_CONTROL_EXCEPTION,
    RTK_EXCEPTION,
    PLANNER_EXCEPTION,
    CAMERA_EXCEPTION,
    SN_EXCEPTION,
    MQTT_EXCEPTION,
    LTE_EXCEPTION,
    RTMP_EXCEPTION,
    NTRIP_EXCEPTION,
    GIMBAL_EXCEPTION,
    UNLOCK_EXCEPTION,
}
