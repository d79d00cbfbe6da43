package com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean

import com.google.protobuf.ByteString

/**
 * One piece of real-time speech for the loudspeaker: its sequence number and the audio bytes.
 */
data class LoudspeakerLightingJzSpeakRealtimeMsgBean(
    val seqNum: Long,
    val value: ByteString
)
