/*
 * Turns a stream protocol name into its enum entry, ignoring case, so "RTSP" yields RTSP.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

/**
 *
 * @Description: rtmp type
 *
 */
enum class RtmpType(val value: String) {
    RTMP("rtmp"),
    RTSP("rtsp"),
    GB28182("gb28181"),
    WEBRTC("webrtc"),
    AGORA("agora"),
    UNKNOWN("unknown");


    companion object {
        fun find(value: String): RtmpType {
            // Empty or unmatched input returns UNKNOWN.
            return values().find { it.value.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
