/*
 * Maps live-stream lens names to enum entries, matching case-insensitively and falling back to
 * UNKNOWN when nothing matches.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 *
 * @Description: rtmp live lens type
 *
 */
enum class RtmpLensType(val value: String) {

    IR("ir"),
    ZOOM("zoom"),
    WIDE("wide"),
    NIGHT("night"),
    TELE_ZOOM("telezoom"),
    UNKNOWN("unknown");


    companion object {
        fun find(value: String): RtmpLensType {
            // Example: "TeleZoom" yields TELE_ZOOM.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
