/*
 * Thin wrapper that forwards each call to one ProtoDispatcher built at construction, and exposes
 * that dispatcher's heartbeat and message processors through both getters and properties.
 */
package com.ixteto.drone.sdk.pbprotocol

import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.pbprotocol.interaction.listener.IProtoConnectListener
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg

/**
 * <pre>
 *     desc: 基于protobuf协议的简单实现.
 * </pre>
 */
class ProtoProtocol constructor(var type: Type, var deviceId:Int, var mConfig:Config){

    /**
     * Built once from the constructor values, so reassigning type, deviceId or mConfig later
     * neither rebuilds it nor changes its settings.
     */
    private var dispatcher = ProtoDispatcher(deviceId, type, mConfig)

    fun setConnectListener(listener: IProtoConnectListener){
        dispatcher.setConnectionListener(listener)
    }

    fun removeConnectListener(){
        dispatcher.removeConnectionListener()
    }

    fun updateSendPort(port: Int) {
        dispatcher.updateSendPort(port)
    }

    fun addReportMsgListener(callback: (BaseProtoMsg) -> Unit){
        dispatcher.addReportMsgListener(callback)
    }

    fun removeReportMsgListener(){
        dispatcher.removeReportMsgListener()
    }

    fun sendMsg(msg: BaseProtoMsg){
        dispatcher.sendMsg(msg)
    }

    fun open() {
        dispatcher.open()
    }

    /**
     * release() is dispatcher.close(): it stops the threads and closes the socket, blocking until
     * every worker thread has ended.
     */
    fun release() {
        dispatcher.close()
    }

    fun getHeartBeatProcess(): HeartbeatProcessor {
        return dispatcher.heartbeatProcessor
    }

    fun getMessageProcess(): MessageProcessor {
        return dispatcher.messageProcessor
    }

    // Property forms of the two getters above, for callers that read them as properties.
    val heartBeatProcess: HeartbeatProcessor @JvmName("heartBeatProcessValue") get() = dispatcher.heartbeatProcessor

    val messageProcess: MessageProcessor @JvmName("messageProcessValue") get() = dispatcher.messageProcessor

    /**
     * Goes directly to the dispatcher's message processor; nothing else is touched.
     */
    fun clearSequenceCache() {
        dispatcher.messageProcessor.clearSequenceCache()
    }
}
