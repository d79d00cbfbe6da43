package com.ixteto.drone.sdk.vmodelx.module.droneLog.enums

/**
 * Which device a log belongs to; value is stored in the log database and sent as the log
 * service's productType.
 */
enum class DeviceLogTypeEnum(var value: String) {
    UNKNOWN("Unknown"), DRONE("Drone"), RC("RC"), APP("App");

    companion object {
        // Falls back to UNKNOWN when no entry has the given value
        fun findEnum(value: String?): DeviceLogTypeEnum {
            for (typeEnum in values()) {
                if (typeEnum.value == value) {
                    return typeEnum
                }
            }
            return UNKNOWN
        }
    }
}
