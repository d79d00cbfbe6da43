/*
 * Manages one message channel for a single device. A socket service is built from the config, a
 * message processor wraps it for sending and response handling, and a heartbeat processor screens
 * incoming traffic. open() opens the socket, activates heartbeat handling and starts worker
 * threads chosen by device type, port and the single/dual flag. close() deactivates the
 * processors, closes the socket and waits for every thread to end. Received packets go from the
 * socket through messageProcessor.transformResponseMsg, then either straight to messageProcessor
 * or through heartbeatProcessor first.
 */
package com.ixteto.drone.sdk.pbprotocol

import android.os.SystemClock
import android.util.Log

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.pbprotocol.interaction.listener.IProtoConnectListener
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType

/**
 * <pre>
 *     desc: 基于AutelProtocol协议的消息收发通道管理类
 * </pre>
 */
class ProtoDispatcher constructor(val deviceId:Int, val type:Type, private val mConfig:Config){

    /**
     * The one socket service for this device: messageProcessor sends through it, the receive
     * thread reads from it and the heartbeat thread writes to it directly.
     */
    private val mIxtetoTranslate: ProtoSocketService = ProtoSocketService(
        mConfig.ip,
        mConfig.port,
        mConfig.sendPort,
        mConfig.packetSize,
        type
    )

    val messageProcessor: MessageProcessor = MessageProcessor(mIxtetoTranslate)
    val heartbeatProcessor: HeartbeatProcessor = HeartbeatProcessor(deviceId, type)

    /**
     * Worker threads started by open(); open appends to this list and close empties it after
     * joining each entry.
     */
    private val mThreads = ArrayList<IOThread>()
    //此变量表示心跳和线程的启动状态
    private var isRunning = true

    fun open() {
        SDKLog.i(TAG, "$CLASS_NAME [open] deviceId=$deviceId config=$mConfig")
        // The socket is opened before any thread is created, so the loops started below work on an
        // open channel.
        mIxtetoTranslate.open()
        heartbeatProcessor.doActive()
        isRunning = true
        // MSDK的socket连接是否处于接收阻塞状态，要根据开启socket连接时候的ip端口确定，而不能单纯的由Type判断
        // eg:   遥控器和AT的端口是同一个端口18020, 但是这两个连接的接受阻塞socket不能同时存在
        val isSingle = SDKConfig.isSingle
        // 区分单AT和双AT场景
        if (isSingle) {
            // 单AT场景: 接受阻塞socket应该落在AT上
            mThreads.add(IOThread(RECEIVE_THREAD))
        } else {
            // 双AT场景
            val isRemoterConnection = type == Type.DEV_REMOTER && mConfig.port == 18020
            // 如果终端类型是DRONE 并且是升级端口，这个链接比较特殊，不允许开启接受阻塞socket
            val isDeviceUpgrade = type == Type.DEV_DRONE && (mConfig.port == Config.UPGRADE_DRONE_PORT)
            // 发送链路与接收链路分立
            val isDrone = type == Type.DEV_DRONE
            // base station just have one connect
            val isStation = type == Type.DEV_BASE_STATION && mConfig.port == 18021
            // 遥控器连接 不允许开启接受阻塞socket
            if (!isRemoterConnection && !isDeviceUpgrade && !isDrone && !isStation) {
                // In dual mode a receive thread is added only when all four flags are false. For
                // example, a DEV_DRONE on any port, a DEV_REMOTER on 18020 or a DEV_BASE_STATION
                // on 18021 gets none, while a DEV_REMOTER on another port gets one. In single mode
                // the branch above adds one for every connection.
                mThreads.add(IOThread(RECEIVE_THREAD))
            }
        }
        // 飞机发送链路 应该开启心跳 同时飞机升级链路不允许开启
        if (type == Type.DEV_DRONE && (mConfig.port != Config.UPGRADE_DRONE_PORT)) {
            // The heartbeat sender runs only for drone connections not on
            // Config.UPGRADE_DRONE_PORT. For example, a drone on that port in dual mode ends up
            // with only the timeout thread.
            mThreads.add(IOThread(APP_HEART_THREAD))
        }
        // The timeout thread is added for every connection, so the list never ends up empty after
        // open().
        mThreads.add(IOThread(TIME_OUT))
        mThreads.forEach {
            SDKLog.i(TAG, "$CLASS_NAME[open $type] thread start name ${it.name}")
            // Threads start only after the list is complete; each loops until its cancel() is
            // called.
            it.start()
        }
    }

    /**
     * Only forwards the new port to the socket service; the running threads are left as they are.
     */
    fun updateSendPort(port: Int) {
        SDKLog.i(TAG, "$CLASS_NAME[open $type] updatePort=$port")
        mIxtetoTranslate.updateSendPort(port)
    }

    fun close(){
        SDKLog.i(TAG, "$CLASS_NAME[close]")
        if (type == Type.DEV_DRONE) {
            SDKLog.i("NetDeviceSetManager", "ProtoDispatcher id :" + deviceId + " close")
        }
        // Both processors are deactivated first, then there is a 100 ms pause whose interruption
        // is ignored, and only then is the socket closed.
        messageProcessor.doInactive()
        heartbeatProcessor.doInactive()
        isRunning = false
        try {
            Thread.sleep(100L)
        } catch (e: Exception) {
        }
        // The socket is closed before threads are cancelled and joined. join() has no timeout, so
        // close() returns only after each thread's run() has returned.
        mIxtetoTranslate.close()
        mThreads.forEach {
            it.cancel()
            stopThread(it)
        }
        mThreads.clear()
    }

    fun sendMsg(msg: BaseProtoMsg) {
        messageProcessor.send(msg)
    }

    private fun stopThread(thread: Thread) {
        try {
            // The interrupt cuts short a sleep in the timeout or heartbeat loop. The exception is
            // caught and logged there, and the loop then sees mRunning already set false by
            // cancel().
            thread.interrupt()
        }catch (e:Exception){
            SDKLog.e(ERROR_TAG, "$CLASS_NAME[stopThread]interrupt exception: ${e.message}")
        }
        try {
            thread.join()
        }catch (e:Exception){
            SDKLog.e(ERROR_TAG, "$CLASS_NAME[stopThread]join exception: ${e.message}")
        }
    }

    /**
     * The connection-state listener goes to heartbeatProcessor, while report listeners go to
     * messageProcessor.
     */
    fun setConnectionListener(listener: IProtoConnectListener){
        heartbeatProcessor.setConnectStateListener(listener)
    }

    fun removeConnectionListener(){
        heartbeatProcessor.removeConnectStateListener()
    }

    fun addReportMsgListener(callback: (BaseProtoMsg) -> Unit){
        messageProcessor.addReportMsgListener(callback)
    }

    fun removeReportMsgListener(){
        messageProcessor.removeReportMsgListener()
    }

    /**
     * mRunning is volatile so that cancel() called from the closing thread is seen by this loop.
     * The tag names the thread and selects which of the three loop bodies runs.
     */
    inner class IOThread(val tag:String, @Volatile private var mRunning: Boolean = true):Thread(tag){
        init {
            SDKLog.d(TAG, "$CLASS_NAME" +
                    "Create-thread [type=$type][deviceId=$deviceId][tag=$tag][Address=${mConfig.ip}" +
                    ":${mConfig.port}]")
        }


        fun cancel(){
            mRunning = false
        }

        override fun run() {
            while (mRunning){
                when (tag) {
                    RECEIVE_THREAD -> {
                        try {
                            // Any exception in one pass is logged and the loop moves on to the
                            // next receive.
                            val receiveMsg = mIxtetoTranslate.receiveMsg()
                            if (receiveMsg != null) {
                                // A null from either receive or transform makes this pass do
                                // nothing.
                                val msg = messageProcessor.transformResponseMsg(receiveMsg)
                                if (msg != null) {
                                    if(msg.headType == HeaderType.RESPONSE){
                                        SDKLog.i(TAG, "$CLASS_NAME[sendMsg-recv]$type ${mConfig.toString()},msgType=${msg.msgType},msg=$msg")
                                    }else{
                                        if (LogCfg.DEBUG_RECEIVE){
                                            SDKLog.i(TAG, "$CLASS_NAME[sendMsg-recv]$type deviceId=${msg.targetDeviceId},${mConfig.toString()},$msg")
                                        }
                                    }
                                    // For drone connections, messages accepted by
                                    // ATKeyUtils.isSingleATServiceMsg go straight to
                                    // messageProcessor. All others pass through
                                    // heartbeatProcessor.handleRead, and only a non-null result
                                    // reaches messageProcessor.
                                    if (type == Type.DEV_DRONE && ATKeyUtils.isSingleATServiceMsg(msg.msgType, msg.parameterType)){
                                        messageProcessor.handleRead(msg)
                                    }else{
                                        val respMsg = heartbeatProcessor.handleRead(msg)
                                        if (respMsg != null) {
                                            // The dispatch time is measured here but logged only
                                            // when LogCfg.DEBUG is set.
                                            val start = SystemClock.elapsedRealtime()
                                            messageProcessor.handleRead(respMsg)
                                            if (LogCfg.DEBUG){
                                                SDKLog.w(TAG, "$CLASS_NAME[sendMsg-recv-dispatch]$type ${mConfig.toString()},msgType=${msg.msgType},spend=${SystemClock.elapsedRealtime() -start}")
                                            }
                                        }
                                    }
                                }
                            }
                        }catch (e:Exception){
                            SDKLog.e(ERROR_TAG, "$CLASS_NAME $type ${mConfig.toString()} error: ${Log.getStackTraceString(e)}")
                        }
                    }

                    TIME_OUT -> {
                        // The sleep lasts as long as timeoutCheck() returns, but at least 100 ms.
                        // For example, 30 gives 100 ms, 500 gives 500 ms and a negative value
                        // gives 100 ms.
                        val sleepTimeDue: Long = messageProcessor.timeoutCheck()
                        try {
                            sleep(
                                sleepTimeDue.coerceAtLeast(
                                    100L
                                )
                            )
                        } catch (e: Exception) {
                            SDKLog.e(ERROR_TAG, "$CLASS_NAME[$TIME_OUT] ${mConfig.toString()} error: ${e.message}")
                        }
                    }

                    APP_HEART_THREAD -> {
                        // Each pass makes one heartbeat attempt followed by a fixed 1000 ms sleep,
                        // so attempts come about once per second plus send time.
                        val msg = heartbeatProcessor.getHeartMsg()
                        if (msg != null) {
                            msg.ixtetoMessage?.let {
                                // The heartbeat is sent without waiting for the result. If there
                                // is no heartbeat message or ixtetoMessage, this pass sends
                                // nothing.
                                mIxtetoTranslate.sendMsgAsync(it,msg){
                                    // do nothing
                                }
                            }
                        }
                        try {
                            sleep(1000L)
                        } catch (e: Exception) {
                            SDKLog.e(ERROR_TAG, "$CLASS_NAME[$APP_HEART_THREAD] ${mConfig.toString()} error: ${e.message}")
                        }
                    }
                }
            }
        }

    }

    companion object{
        private const val TAG = "MSDK_PROTO"
        private const val ERROR_TAG = "MSDK_PROTO_ERROR"
        private const val CLASS_NAME = "[ProtoDispatcher]"
        /**
         * run() matches its loop body on these exact tag strings.
         */
        private const val RECEIVE_THREAD = "RECEIVE_THREAD"
        private const val APP_HEART_THREAD= "APP_HEART_THREAD"
        private const val TIME_OUT = "TIME_OUT"
    }
}
