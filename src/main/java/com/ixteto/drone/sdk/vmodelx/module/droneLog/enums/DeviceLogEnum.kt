/*
 * Pairs each device log source with a string label and an integer type code, and the companion
 * resolves a label back to its entry by exact match.
 */
package com.ixteto.drone.sdk.vmodelx.module.droneLog.enums

/**
 * Because value is a var, reassigning it changes which entry findEnum returns.
 */
enum class DeviceLogEnum(var value: String, val type: Int) {
    UNKOWN("Unknown", 0), RCTRANSMISSION("RcTransmission", 1), AIRTRANSMISSION(
        "AirTransmission", 2
    ),
    AIRSKYLINK("AirSkylink", 3), AIRVISION("AirVision", 4), RCANDROID("RcAndroid", 5), AIRCAMERA(
        "AirCamera", 6
    ),
    NESTANDROID("NestAndroid", 7), APP("App", 8), REALTIME("RealTime", 9), POWERON("PowerON", 10), DRAGONFISH_FCS("DragonFishFcs", 11);

    companion object {
        // Falls back to UNKOWN when no entry has the given value
        fun findEnum(value: String): DeviceLogEnum {
            for (devicelogEnum in values()) {
                // The match is case-sensitive, so "app" returns UNKOWN rather than APP.
                if (devicelogEnum.value == value) {
                    return devicelogEnum
                }
            }
            return UNKOWN
        }
    }
}
