/*
 * Receives datagrams on a UDP port, parses each one as an IxtetoMessage and hands it to
 * DeviceManager. init binds the socket through open and starts two MessageProcessThread instances.
 * The receive thread reads and parses packets and offers them to mRecvMsgBuffer. The dispatch
 * thread polls that queue, converts each message to a BaseProtoMsg and routes it by bizType. When
 * the port is 18020 and Constants.comunicateWithRos2 is set, a Ros2Bridge subscriber also feeds
 * parsed messages into the same queue. Per-source counters in msgMap are filled on the receiving
 * side and read and cleared by the dispatch thread's periodic statistics, always under a lock on
 * the map.
 */
package com.ixteto.drone.sdk.vmodelx.device

import android.os.SystemClock
import android.util.Log

import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage
import ixteto.protocol.MessageTypeOuterClass.MessageType

import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.constants.Constants
import com.ixteto.drone.sdk.pbprotocol.convert.PayloadRspTypeConvert
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.HeaderType
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.PayloadMessage
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.payload.PayloadConvert
import com.ixteto.drone.sdk.statistics.SDKRunTimeInfoManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.sdk.nativeros2.ProtoMessageCallback
import com.ixteto.sdk.nativeros2.Ros2Bridge
import com.google.protobuf.InvalidProtocolBufferException

import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Call init first; close then shuts the socket and cancels and joins every thread held in
 * mMessageThreads.
 */
class ProtoSocketReceiveService {
    companion object {
        private const val TAG = "PSRService"
        private const val CLASS_NAME = "[ProtoSocketRecvService]"
        private const val RECEIVE_MESSAGE_THREAD = "RECEIVE_MESSAGE_THREAD"
        private const val DISPATCH_MESSAGE_THREAD = "DISPATCH_MESSAGE_THREAD"
        private const val ERROR_TAG = "MSDK_PROTO_ERROR"
    }

    /**
     * Used only in the statistics log line, so logs from several processes can be told apart.
     */
    private val pid = android.os.Process.myPid()
    private var address: String? = null
    private var port: Int? = null
    /**
     * One buffer is reused for every receive, which is why readPacket copies the received bytes
     * out. Like any DatagramSocket read, a datagram longer than 8192 bytes is cut to the buffer
     * size.
     */
    private var mReceiveBuffer: ByteArray = ByteArray(8192)
    private var mSocket: DatagramSocket? = null
    /**
     * Maps sourceId as a string to the number of messages received since the last statistics
     * print. Writers are the receive thread and the ROS2 callback, and the reader and clearer is
     * the dispatch thread, all inside synchronized(msgMap).
     */
    private val msgMap = hashMapOf<String,Int>()
    /**
     * Unbounded queue from the receive side to the dispatch thread, so offer never rejects a
     * message; a slow dispatcher makes it grow instead.
     */
    private val mRecvMsgBuffer = LinkedBlockingQueue<IxtetoMessage>()
    private val mMessageThreads = mutableListOf<MessageProcessThread>()
    /**
     * Chooses the dispatch target in processBaseProtoMsg, and statistics are printed only for
     * COMMON.
     */
    private var bizType = ReceiveBizType.COMMON
    private var logPre = ""
    /**
     * Counts protobuf parse failures from both the socket and the ROS2 callback; the shown code
     * never resets it, so the statistics report a running total.
     */
    private var errorMsgCnt = 0
    /**
     * Starts at 0, so the first statistics check compares against the whole time since boot.
     */
    private var lastPrintTime = 0L

    /**
     * bizType is assigned before open because open builds logPre from it. The threads start even
     * if open logged a SocketException, since open does not rethrow.
     */
    fun init(address: String, port: Int, type: ReceiveBizType) {
        bizType = type
        open(address, port)
        mMessageThreads.add(MessageProcessThread(RECEIVE_MESSAGE_THREAD))
        mMessageThreads.add(MessageProcessThread(DISPATCH_MESSAGE_THREAD))
        mMessageThreads.forEach {
            SDKLog.i(
                TAG,
                "$CLASS_NAME$port[init bizType=$bizType] thread start: ${it.name}"
            )
            it.start()
        }
        
        // 端口为18020且启用ROS2通信时，初始化ROS2相关组件
        if (port == 18020 && Constants.comunicateWithRos2) {
            // 初始化Proto消息发布者
            initProtoPublisher()
            
            // 初始化Proto消息订阅者
            initProtoSubscriber()
        }
    }
    
    /**
     * 初始化Proto消息发布者
     */
    private fun initProtoPublisher() {
        // A false result or an exception is only logged; initialisation is not retried and init
        // carries on.
        try {
            val result = Ros2Bridge.getInstance().initProtoPublisher()
            if (result) {
                SDKLog.d("ROS_DEBUG", "Proto消息发布者初始化成功")
            } else {
                SDKLog.d("ROS_DEBUG", "Proto消息发布者初始化失败")
            }
        } catch (e: Exception) {
            SDKLog.d("ROS_DEBUG", "初始化Proto消息发布者失败", e)
            SDKLog.d("ROS_DEBUG", "Proto消息发布者初始化异常: ${e.message}")
        }
    }
    
    /**
     * 初始化Proto消息订阅者
     */
    private fun initProtoSubscriber() {
        try {
            // Mirrors recvProtoSocketData for messages arriving through the ROS2 bridge. It
            // parses, enqueues, marks the source connected and counts it. It differs in two ways:
            // it always logs each packet under ROS_DEBUG, and it does not drop
            // WIFI_BASESTATION_RTK_SOL_NTFY messages.
            val callback = object : ProtoMessageCallback {
                override fun onProtoMessageReceived(headerData: ByteArray, protoData: ByteArray) {
                    // 解析Proto消息
                    val start = SystemClock.elapsedRealtime()
                    try {
                        // A malformed payload throws InvalidProtocolBufferException, which skips
                        // the enqueue and is counted in errorMsgCnt below.
                        val message = IxtetoMessage.parseFrom(protoData)
                        SDKLog.i(
        "ROS_DEBUG",
                            "$CLASS_NAME-$port[Packet-read]pkg_s=${protoData.size},tDeviceId=${
                                message.headData.sourceId
                            },compId=${message.headData.componentId},msg=${
                                message.headData.messageId
                            },seq=${
                                message.headData.messageSequence
                            },v=${message.headData.version},t=${
                                SystemClock.elapsedRealtime() - start
                            }"
                        )
                        if (message != null) {
                            try {
                                mRecvMsgBuffer.offer(message)
                                val sourceId = message.headData.sourceId
                                // Every sourceId except 2 is reported to DeviceManager as
                                // connected, the same rule as the socket path.
                                if (sourceId != 2){
                                    DeviceManager.get().connected(sourceId)
                                }
                                SDKLog.i("ROS_DEBUG", "$CLASS_NAME-$port[receiveMsg]msgBuffer size=${mRecvMsgBuffer.size}")
                                try {
                                    synchronized(msgMap) {
                                        val current = msgMap.get(sourceId.toString()) ?: 0
                                        msgMap[sourceId.toString()] = current + 1
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            } catch (e: Exception) {
                                SDKLog.e("ROS_DEBUG", "$CLASS_NAME-$port[receiveMsg]error=${Log.getStackTraceString(e)}")
                            }
                        }
                    } catch (e: InvalidProtocolBufferException) {
                        errorMsgCnt += 1
                        SDKLog.e(
                            "ROS_DEBUG", "$CLASS_NAME-$port[receiveMsg]$logPre," +
                                    " protoData=${protoData.contentToString()}, error:${e.message}")
                    }
                }
            }
            
            // The callback object is handed to the bridge here; if registration fails, only a log
            // line records it.
            val result = Ros2Bridge.getInstance().initProtoSubscriber(callback)
            if (result) {
                SDKLog.d("ROS_DEBUG", "Proto消息订阅者初始化成功")
            } else {
                SDKLog.e("ROS_DEBUG", "Proto消息订阅者初始化失败")
            }
        } catch (e: Exception) {
            Log.e("ROS_DEBUG", "初始化Proto消息订阅者失败", e)
            Log.e("ROS_DEBUG", "Proto消息订阅者初始化异常: ${e.message}")
        }
    }


    /**
     * Stores address and port and binds a UDP socket on all local interfaces at that port; address
     * is used only in log text. A SocketException is logged and swallowed, so callers get no
     * failure signal.
     */
    fun open(address: String, port: Int) {
        this.address = address
        this.port = port
        try {
            // The socket is created unbound so that reuseAddress can be set before bind; Java
            // leaves the effect of that option undefined once the socket is bound.
            mSocket = DatagramSocket(null)
            mSocket?.broadcast = true
            mSocket?.reuseAddress = true
            logPre = "[address=$address,port=$port,biz=$bizType]"
            mSocket?.bind(InetSocketAddress(port))
            // Asks for twice the current receive buffer, for example 2000 if the OS reports 1000;
            // the OS treats the value as a hint and may cap it, so the log shows the size actually
            // granted.
            val defaultReadBufSize = mSocket?.receiveBufferSize
            if (defaultReadBufSize != null) {
                mSocket?.receiveBufferSize = defaultReadBufSize * 2
            }
            SDKLog.i(
                TAG,
                "[ProtoSocketRecvService][open]$logPre[bufferSize=${mSocket?.receiveBufferSize}]"
            )
        } catch (e: SocketException) {
            SDKLog.e(
                ERROR_TAG,
                "[ProtoSocketRecvService][open $logPre, error:${e.message}"
            )
        }
    }

    /**
     * Closing the socket first makes a receive blocked in readPacket fail with an IOException, so
     * the receive thread can get back to its loop check. cancel then clears mRunning before the
     * interrupt, so each loop exits after its current iteration instead of starting another.
     */
    fun close() {
        mSocket?.close()
        mSocket = null
        mMessageThreads.forEach {
            it.cancel()
            stopThread(it)
        }
    }


    /**
     * Interrupting wakes the dispatch thread from its queue poll. join has no timeout, so the
     * caller blocks until the thread's run returns; exceptions from either step are only logged.
     */
    private fun stopThread(thread: Thread) {
        try {
            thread.interrupt()
        } catch (e: Exception) {
            SDKLog.e(TAG, "[ProtoSocketRecvService][stopThread]interrupt exception: ${e.message}")
        }
        try {
            thread.join()
        } catch (e: Exception) {
            SDKLog.e(TAG, "[ProtoSocketRecvService][stopThread]join exception: ${e.message}")
        }
    }

    /**
     * Blocks until a datagram arrives. Returns null when there is no socket, when receive throws
     * (which includes a closed socket) or when the datagram is empty. Otherwise it returns an
     * array of exactly the received length; for example, a 120-byte datagram gives a 120-byte copy
     * that stays valid after the buffer is reused.
     */
    private fun readPacket(): ByteArray? {
        val socket = mSocket ?: return null
        // A fresh packet per call resets its length to the full buffer; after receive,
        // packet.length is the size of this datagram only.
        val packet = DatagramPacket(mReceiveBuffer, mReceiveBuffer.size)
        try {
            socket.receive(packet)
        } catch (e: IOException) {
            SDKLog.e(
                ERROR_TAG,
                "$CLASS_NAME-$port[readPacket]$logPre," +
                        " error:${e.message}"
            )
            return null
        }
        val bytesRead = packet.length
        if (bytesRead > 0) {
            val readBytes = ByteArray(bytesRead)
            System.arraycopy(packet.data, 0, readBytes, 0, bytesRead)
            return readBytes
        }
        return null
    }

    /**
     * Turns one datagram into a message. It returns null for a failed read, a parse error (counted
     * in errorMsgCnt) or a filtered message, and callers treat all three the same way.
     */
    private fun receiveMsg(): IxtetoMessage? {
        val start = SystemClock.elapsedRealtime()
        val readBytes = readPacket()
        if (readBytes != null) {
            try {
                val message = IxtetoMessage.parseFrom(readBytes)
                if (LogCfg.DEBUG_RECEIVE) {
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME-$port[Packet-read]pkg_s=${readBytes.size},tDeviceId=${
                            message.headData.sourceId
                        },compId=${message.headData.componentId},msg=${
                            message.headData.messageId
                        },seq=${
                            message.headData.messageSequence
                        },v=${message.headData.version},t=${
                            SystemClock.elapsedRealtime() - start
                        }"
                    )
                }
                // Only the combination of sourceId 0 and WIFI_BASESTATION_RTK_SOL_NTFY is
                // discarded before queueing; that message id from any other source still passes.
                if (message.headData.sourceId == 0 && message.headData.messageId == MessageType.WIFI_BASESTATION_RTK_SOL_NTFY) return null
                return message
            } catch (e: InvalidProtocolBufferException) {
                errorMsgCnt += 1
                SDKLog.e(
                    ERROR_TAG, "$CLASS_NAME-${port}[receiveMsg]$logPre," +
                            " readBytes=${readBytes.contentToString()}, error:${e.message}"
                )
            }
        } else {
            if (LogCfg.DEBUG_RECEIVE) {
                SDKLog.i(TAG, "$CLASS_NAME-${port}[readPacket--] readBytes is null")
            }
        }
        return null
    }

    /**
     * One iteration of the receive thread's loop. Any exception is logged here so the loop keeps
     * running, and the msgMap update has its own catch so a counting failure cannot undo the
     * enqueue.
     */
    private fun recvProtoSocketData() {
        try {
            val message = receiveMsg()
            if (message != null) {
                mRecvMsgBuffer.offer(message)
                val sourceId = message.headData.sourceId
                if (sourceId != 2){
                    DeviceManager.get().connected(sourceId)
                }
                if (LogCfg.DEBUG_RECEIVE) {
                    SDKLog.w(
                        TAG,
                        "$CLASS_NAME-${port}[receiveMsg]msgBuffer size=${mRecvMsgBuffer.size}"
                    )
                }
                try {
                    synchronized(msgMap) {
                        val current = msgMap.get(sourceId.toString()) ?: 0
                        msgMap[sourceId.toString()] = current + 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            SDKLog.e(
                ERROR_TAG,
                "$CLASS_NAME-${port}[receiveMsg]error=${Log.getStackTraceString(e)}"
            )
        }
    }

    /**
     * Returns null, so the message is dropped, for input that is not an IxtetoMessage, a message
     * without head data, or any exception during conversion. The header's sourceId goes into
     * targetDeviceId and its deviceId into sourceDeviceId.
     */
    private fun transformResponseMsg(data: Any?): BaseProtoMsg? {
        if (data !is IxtetoMessage) return null
        if (data.hasHeadData()) {
            try {
                val headData = data.headData
                // The numeric enum value of messageId becomes the BaseProtoMsg id, and the raw
                // message is attached below so handlers can still read the full payload.
                val protoMsg = BaseProtoMsg(headData.messageId.number)
                protoMsg.targetDeviceId = headData.sourceId.toInt()
                protoMsg.sourceDeviceId = headData.deviceId.toInt()
                protoMsg.headType = HeaderType.findEnum(headData.headType)
                protoMsg.version = headData.version
                protoMsg.componentId = headData.componentId.toInt()
                protoMsg.subComponentId = headData.subComponentId.toInt()
                protoMsg.token = headData.token
                protoMsg.messageSequence = headData.messageSequence
                protoMsg.timeStamp = headData.timeStamp
                protoMsg.ixtetoMessage = data
                protoMsg.totalPiece = headData.totalPiece
                protoMsg.curPiece = headData.curPiece
                // For version 100 (0x64) or higher, headType and messageSequence taken from the
                // header are overwritten with values derived from the unpacked channel topic
                // message. A missing topic type falls back to 0.
                if (protoMsg.version >= 0x64) {
                    val payloadMessage = PayloadMessage()
                    protoMsg.payloadMessage = payloadMessage
                    val reportMessageBean = PayloadConvert.unpackReportMsg(protoMsg.ixtetoMessage?.data)
                    val channelTopicMessageBean = PayloadConvert.unpackChannelTopicMsg(reportMessageBean?.data)
                    payloadMessage.reportMsgBean = reportMessageBean
                    payloadMessage.channelTopicMsgBean = channelTopicMessageBean
                    payloadMessage.responseMsgType = channelTopicMessageBean?.topicType ?: 0
                    val headType = PayloadRspTypeConvert.getHeardType(channelTopicMessageBean?.topicType ?: 0)
                    val messageSequence = PayloadRspTypeConvert.getSequence(channelTopicMessageBean)
                    protoMsg.headType = headType
                    protoMsg.messageSequence = messageSequence
                    SDKLog.i(
                        TAG,
                        "$CLASS_NAME payload-headType=$headType,seq=$messageSequence,topicId=${reportMessageBean?.topicId}, topicType=${channelTopicMessageBean?.topicType}"
                    )
                }
                return protoMsg
            } catch (e: Exception) {
                e.printStackTrace()
                SDKLog.e(ERROR_TAG, "$CLASS_NAME-${port} transformResponseMsg error:${e.message}")
            }
        }
        return null
    }

    /**
     * Waits at most 1000 ms for a message, so an idle dispatch loop still re-checks mRunning and
     * the statistics timer about once a second. An InterruptedException from close lands in the
     * catch below and is logged.
     */
    private fun processBaseProtoMsg() {
        try {
            val recvData = mRecvMsgBuffer.poll(1000, TimeUnit.MILLISECONDS)
            val start = SystemClock.elapsedRealtime()
            if (recvData != null) {
                val baseProtocolMsg = transformResponseMsg(recvData)
                if (baseProtocolMsg != null) {
                    // UPGRADE receivers go to the upgrade dispatcher, and every other bizType goes
                    // to the common one.
                    if (bizType == ReceiveBizType.UPGRADE) {
                        DeviceManager.get().dispatchUpgradeBaseProtoMsg(baseProtocolMsg)
                    } else {
                        DeviceManager.get().dispatchBaseProtoMsg(baseProtocolMsg)
                    }
                }
            }
            // start is taken after poll returns, so spend measures conversion and dispatch time
            // and not the wait.
            if (LogCfg.DEBUG_RECEIVE) {
                SDKLog.e(
                    TAG,
                    "$CLASS_NAME-${port}[msg-disp]left=${
                        mRecvMsgBuffer.size
                    }, msg=${recvData?.headData?.messageId}, seq=${
                        recvData?.headData?.messageSequence
                    }, spend=${SystemClock.elapsedRealtime() - start}"
                )
            }
        } catch (e: Exception) {
            SDKLog.e(
                ERROR_TAG,
                "$CLASS_NAME-${port}[msg-disp]error=${Log.getStackTraceString(e)}"
            )
        }
    }

    /**
     * The map is read and cleared in the same synchronized block, so each count is reported once
     * and counting restarts from zero. For example, {"1"=40, "3"=2} prints
     * [id=1,cnt=40][id=3,cnt=2], in HashMap iteration order.
     */
    private fun messageSampleStatistics() {
        try {
            if (!msgMap.isNullOrEmpty()) {
                var msgCounts = ""
                synchronized(msgMap) {
                    for ((sourceId, count) in msgMap) {
                        msgCounts += "[id=$sourceId,cnt=$count]"
                    }
                    msgMap.clear()
                }
                // Runtime info also receives the current queue length, so a growing backlog is
                // visible next to the per-source counts.
                if (LogCfg.RUNTIME_INFO_COLLECT) {
                    SDKRunTimeInfoManager.updateDroneReceiveBufferCount(mRecvMsgBuffer.size)
                    SDKRunTimeInfoManager.updateDroneReceiveMsg(msgCounts)
                }
                // 打印一段时间收包统计
                SDKLog.i(
                    TAG,
                    "[DeviceManager receive-$port] $msgCounts, errCnt=$errorMsgCnt, wList=${mRecvMsgBuffer.size} pid=$pid"
                )
            } else {
                // 打印一段时间收包统计
                SDKLog.i(
                    TAG,
                    "[DeviceManager receive-$port] 0, errCnt=$errorMsgCnt, wList=${mRecvMsgBuffer.size} pid=$pid"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The tag passed to Thread decides the loop body, and only the two tags used by init have one.
     * mRunning is volatile so a cancel from the closing thread is seen by the loop.
     */
    inner class MessageProcessThread(val tag: String, @Volatile private var mRunning: Boolean = true) : Thread(tag) {
        fun cancel() {
            mRunning = false
        }
        override fun run() {
            while (mRunning) {
                when (this.tag) {
                    RECEIVE_MESSAGE_THREAD -> {
                        recvProtoSocketData()
                    }
                    DISPATCH_MESSAGE_THREAD -> {
                        processBaseProtoMsg()
                        if (bizType == ReceiveBizType.COMMON) {
                            // Statistics run only on the dispatch thread and only for COMMON, at
                            // most once per 5000 ms. For example, with lastPrintTime 10000 they
                            // print at 15001 or later. Because the check follows a poll of up to
                            // 1000 ms, the gap between prints can stretch past 5 seconds.
                            if (SystemClock.elapsedRealtime() - lastPrintTime > 5000L) {
                                messageSampleStatistics()
                                lastPrintTime = SystemClock.elapsedRealtime()
                            }
                        }
                    }
                }
            }
        }
    }
}
