/*
 * Names the raw integer port values. find scans every entry for a matching value.
 */
package com.ixteto.drone.sdk.vmodelx.utils

enum class PortEnum(val value: Int) {
    UNKNOWN(0x0000),
    ALBUM_PORT(0x55F0),
    FILE_UPLOAD_SERVER_PORT(0x59D8),
    DF_FILE_UPLOAD_SERVER_PORT(0x5AA0),
    DRONE_UPGRADE_PORT(0x6978),
    DRONE_SEND_PORT(0x6D60),
    CAMERA_ABILITY_PORT(0x5A3C),
    ;

    companion object {
        fun find(value: Int): PortEnum {
            for (item in values()) {
                if (item.value == value) {
                    return item
                }
            }
            // Any value without a matching entry maps to UNKNOWN instead of null.
            return UNKNOWN
        }
    }
}
