package com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload

/**
 * <p> description：report message bean.
 */
data class ReportMessageBean(
    val topicId: Int,
    val data: com.google.protobuf.Any
)
