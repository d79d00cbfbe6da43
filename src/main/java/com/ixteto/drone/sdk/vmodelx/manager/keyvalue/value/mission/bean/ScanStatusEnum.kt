/*
 * Maps integer scan status codes to enum constants through value.
 */
package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean

enum class ScanStatusEnum(val value: Int) {
    UNKNOWN(0),
    INIT(1),
    RUN(2),
    FINISHED(3),
    UNUSUAL_STOP(4);

    companion object {
        fun findEnum(value: Int): ScanStatusEnum {
            // Code 0 and any unmatched code, such as 9, both yield UNKNOWN.
            return values().find { it.value == value } ?: UNKNOWN
        }
    }
}
