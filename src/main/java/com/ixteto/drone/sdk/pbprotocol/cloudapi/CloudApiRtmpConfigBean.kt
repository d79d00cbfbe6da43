/*
 * Carries one RTMP setting; lens and RTMP type default to UNKNOWN when omitted.
 */
package com.ixteto.drone.sdk.pbprotocol.cloudapi

data class CloudApiRtmpConfigBean(
    val enable: Boolean,
    val url: String,
    val lensType: RtmpLensType = RtmpLensType.UNKNOWN,
    val rtmpType: RtmpType = RtmpType.UNKNOWN
)
