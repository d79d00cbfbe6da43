/*
 * Converts integer scan mission type codes to enum constants through value, and back.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

enum class ScanMissionTypeEnum(val value: Int) {
    UNKNOWN(-1),
    SCAN_MISSION_VOLUME_PARAM(0),
    EXPLORER(1),
    COVER(2);

    companion object {
        fun findEnum(value: Int): ScanMissionTypeEnum {
            // Linear search; unmatched codes such as 5 yield UNKNOWN.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
