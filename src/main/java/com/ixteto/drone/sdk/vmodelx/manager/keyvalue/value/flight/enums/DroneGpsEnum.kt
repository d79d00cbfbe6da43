/*
 * Holds positioning system configuration values. Each code reads as a bit set: bit 0 is BDS, bit 1
 * is GPS, bit 2 is GLONASS and bit 3 is GALILEO. For example, 0x0B = 1 + 2 + 8 is BDS + GPS +
 * GALILEO.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums

/**
 * 飞控定位系统类型配置值定义
 */
enum class DroneGpsEnum(
    var value: Int,
    name: String
) {
    UNKNOWN(0x00, "UNKNOWN"),

    BDS(0x01, "BDS"),

    GPS(0x02, "GPS"),

    BDS_GPS(0x03, "BDS+GPS"),

    BDS_GLO(0x05, "BDS+GLONASS"),

    GPS_GAL(0x0A, "GPS+GALILEO"),

    BDS_GPS_GLO(0x07, "BDS+GPS+GLONASS"),

    BDS_GPS_GAL(0x0B, "BDS+GPS+GALILEO"),

    GLO_GAL(0x0C, "GLONASS+GALILEO"),

    BDS_GPS_GAL_GLO(0x0F, "BDS+GPS+GALILEO+GLONASS");


    companion object {

        fun findEnum(value: Int): DroneGpsEnum {
            for (item: DroneGpsEnum in values()) {
                if (item.value == value) {
                    return item
                }
            }
            // Bit combinations that have no constant, such as 0x04 or 0x06, resolve to UNKNOWN.
            return UNKNOWN
        }
    }
}
