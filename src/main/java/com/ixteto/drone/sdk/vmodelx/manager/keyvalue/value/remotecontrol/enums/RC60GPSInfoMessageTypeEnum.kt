/*
 * Maps integer codes to real or virtual GPS info message types, falling back to UNKNOWN for
 * unmatched codes.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums

enum class RC60GPSInfoMessageTypeEnum(val value: Int) {
    REAL(0),
    VIRTUAL(1),
    UNKNOWN(-1);

    companion object {
        fun findEnum(value: Int): RC60GPSInfoMessageTypeEnum {
            // Linear scan in declaration order; the first constant whose value matches wins.
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return UNKNOWN
        }
    }
}
