package com.ixteto.drone.sdk.pbprotocol.interaction.msg

/**
 * Watches one sent message: onSuccess with the reply, or onFailed with an IxtetoStatusCode code
 * (send error, timeout, disconnected, repeat request, ...).
 */
interface ProtoMsgSendMonitor {
    fun onSuccess(src: BaseProtoMsg, dst: BaseProtoMsg?)
    fun onFailed(msg: BaseProtoMsg, reason: Int)
}
