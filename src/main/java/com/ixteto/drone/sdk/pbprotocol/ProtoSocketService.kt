/*
 * Wraps one UDP DatagramSocket that exchanges protobuf IxtetoMessage packets with a device at
 * `address`. `open` creates the socket and decides from `type` and `port` whether to bind it
 * locally. `receiveMsg` reads one datagram through `readPacket`, parses it and, on two specific
 * local ports, drops every message outside a fixed set of ids. `sendMsg` picks the destination
 * port from the message type and sends; on I/O failure it retries through the shared coroutine
 * scope. A receive error closes and reopens the socket, so `open` must run before the first
 * receive or send.
 */
package com.ixteto.drone.sdk.pbprotocol

import android.os.SystemClock
import ixteto.protocol.IxtetoMessageOuterClass.IxtetoMessage
import ixteto.protocol.MessageTypeOuterClass.MessageType
import com.ixteto.drone.sdk.LogCfg
import com.ixteto.drone.sdk.SDKConfig
import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.pbprotocol.interaction.msg.BaseProtoMsg
import com.ixteto.drone.sdk.statistics.StatisticsUtils
import com.google.protobuf.InvalidProtocolBufferException
import java.io.IOException
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketException
import java.util.Arrays
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * `address` and `sPort` give the send destination; `port` is the local bind port and also selects
 * the filtering in `receiveMsg`. Datagrams longer than `byteBufferLen` are truncated by
 * DatagramSocket.
 */
class ProtoSocketService(
    private var address: String,
    private val port: Int,
    private var sPort: Int,
    byteBufferLen: Int,
    val type: Type
) {
    /**
     * Reused for every receive; `readPacket` copies out the received bytes so the next read can
     * overwrite this buffer.
     */
    private var mReceiveBuffer = ByteArray(byteBufferLen)
    /**
     * Null before `open` and after `close`.
     */
    private var mSocket: DatagramSocket? = null
    /**
     * These two pairs of count and timestamp belong to `log5Msg` and `log589840Msg` respectively
     * and throttle their success logging.
     */
    private var heartCount: Int = 0
    private var heartTime: Long = 0
    private var rcCount: Int = 0
    private var rcTime: Long = 0
    var logPre: String = ""

    /**
     * SupervisorJob keeps one failing send or retry coroutine from cancelling the others; the
     * handler only logs what escapes them.
     */
    private val coroutineScope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() +
                CoroutineExceptionHandler { _, throwable ->
                    SDKLog.e(ERROR_TAG, "$CLASS_NAME[coroutineScope]$logPre $throwable")
                    throwable.printStackTrace()
                }
    )

    fun open() {
        try {
            // It is created unbound so that `reuseAddress` can be set before `bind`, since Java
            // leaves that option undefined once the socket is bound.
            mSocket = DatagramSocket(null).apply {
                broadcast = true
            }
            mSocket?.reuseAddress = true
            logPre = "[port=$port,sendPort=${sPort},$type]"
            // In single mode every socket binds to `port`, whatever its type.
            if (SDKConfig.isSingle()){
                mSocket?.bind(InetSocketAddress(port))
                SDKLog.i(LOG_TAG, "$CLASS_NAME[bind]$logPre")
                return
            }

            // Sockets matching any of these cases stay unbound here; Java then binds them to an
            // ephemeral local port on their first send or receive.
            val upgradeRCPort = type == Type.DEV_REMOTER && port == 18020
            val upgradeDronePort = type == Type.DEV_DRONE && port == Config.UPGRADE_DRONE_PORT
            val normalDronePort = type == Type.DEV_DRONE
            val baseStationPort = type == Type.DEV_BASE_STATION && port == 18021
            // Drone, upgrade and base station sockets stay unbound
            if (upgradeRCPort || upgradeDronePort || normalDronePort || baseStationPort){
                // do nothing
            }else{
                mSocket?.bind(InetSocketAddress(port))
                SDKLog.i(LOG_TAG, "$CLASS_NAME[bind]$logPre")
            }
        } catch (e: SocketException) {
            SDKLog.e(ERROR_TAG, "$CLASS_NAME[open]$logPre error:${e.message}")
        }

    }

    fun isRC(): Boolean = type == Type.DEV_REMOTER
    fun isDrone(): Boolean = type == Type.DEV_DRONE

    /**
     * Later I/O through `mSocket?.` is skipped until `open` creates a new socket.
     */
    fun close() {
        mSocket?.close()
        mSocket = null
    }

    /**
     * Only the destination of later sends changes; the local port stays the same.
     */
    fun updateSendPort(port: Int) {
        sPort = port
        SDKLog.i(LOG_TAG, "$CLASS_NAME updatePort=$port")
        logPre = "[port=${this.port},sendPort=${sPort},type=$type]"
    }

    /**
     * Blocks in `receive` until a datagram arrives and returns a copy trimmed to its length. For
     * example, a 40-byte datagram in a 1024-byte buffer yields a 40-byte array. It returns null
     * for an empty datagram and after any IOException, including the one a concurrent `close`
     * triggers.
     */
    private fun readPacket(): ByteArray? {
        var data: ByteArray? = null

        val dp = DatagramPacket(mReceiveBuffer, mReceiveBuffer.size)
        try {
            mSocket?.receive(dp)
        } catch (e: IOException) {
            SDKLog.e(ERROR_TAG, "$CLASS_NAME[readPacket] $logPre, error:${e.message}")
            // The socket is rebuilt with 3 s pauses on each side, which limits a failing read loop
            // to about one attempt every 6 s on the calling thread.
            try {
                close()
                Thread.sleep(3 * 1000)
                open()
                Thread.sleep(3 * 1000)
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
            return null
        }
        val length = dp.length
        if (length > 0) {
            data = ByteArray(length)
            System.arraycopy(dp.data, 0, data, 0, length)
        }
        return data
    }

    /**
     * Returns null when the read fails, the datagram is empty, parsing fails, or the port filter
     * drops the message.
     */
    fun receiveMsg(): IxtetoMessage? {
        val readBytes = readPacket()
        return readBytes?.let {
            try {
                val msg = IxtetoMessage.parseFrom(it)
                // On these ports only the listed RC messages are processed
                return if ((port == 18182 || port == 18123) &&
                            msg.headData.messageId.number != MessageType.RC_LED_LIGHT_SWITCH_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_ROCKER_SWITCH_MSG.number &&
                            msg.headData.messageId.number != MessageType.AIRLINK_SOFT_ENABLE_SWITCH_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_MODE_SWITCH_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_HIDDEN_INFO_NTFY_MSG.number &&
                            msg.headData.messageId.number != MessageType.NEST_CONTROL_PAGE_HEARTBEAT_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_ENTER_CALIBRATION_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_EXIT_CALIBRATION_MSG.number &&
                            msg.headData.messageId.number != MessageType.RC_ROCKER_CALIBRATION_STATE_NTFY.number &&
                            msg.headData.messageId.number != 2 &&
                            msg.headData.messageId.number != 1
                ) {
                    if (LogCfg.DEBUG_RECEIVE) {
                        SDKLog.e(
                            ERROR_TAG,
                            "$CLASS_NAME[receiveMsg] not process rc hidden msg ${msg.headData.messageId.number} ${msg.headData.messageId}"
                        )
                    }
                    null
                } else {
                    if (LogCfg.DEBUG_RECEIVE) {
                        SDKLog.i(
                            ERROR_TAG,
                            "$CLASS_NAME[receiveMsg $type] msgType=${msg.headData.messageId},seq=${msg.headData.messageSequence}"
                        )
                    }
                    msg
                }
            } catch (e: InvalidProtocolBufferException) {
                // The raw bytes are printed in full to help diagnose what failed to parse.
                SDKLog.e(
                    ERROR_TAG,
                    "$CLASS_NAME[receiveMsg] $logPre, readBytes=${Arrays.toString(it)},error:${e.message}"
                )
                null
            }
        }
    }

    //异步发送消息
    fun sendMsgAsync(msg: IxtetoMessage, baseProtoMsg: BaseProtoMsg?, retryCount: Int = 5, callback: (Boolean) -> Unit) {
        // The callback always gets true before sending starts, so it only confirms scheduling.
        // Send failures reach `msgMonitor` inside `sendMsg`.
        coroutineScope.launch {
            callback(true)
            sendMsg(msg, baseProtoMsg, retryCount)
        }
    }

    /**
     * The destination starts at `sPort` and switches to 18240 for messages `ATKeyUtils` accepts.
     * When `sPort` is 18176, the listed types then override this with 18177. For example,
     * RC_QUERY_DEVICE_INFO_MSG_VALUE with `subComponentId` 1 goes to 18177, and with any other
     * value to 18176.
     */
    fun sendMsg(msg: IxtetoMessage, baseProtoMsg: BaseProtoMsg?, retryCount: Int = 5) {
        var sendPort: Int = sPort
        if (ATKeyUtils.isSingleATServiceMsg(baseProtoMsg?.msgType,  baseProtoMsg?.parameterType)) {
            sendPort = 18240
        }
        if (sPort == 18176) {
            if (baseProtoMsg?.msgType == MessageType.NEST_DF_DOG_HEARTBEAT_VALUE
                || baseProtoMsg?.msgType == MessageType.RELAY_BASESTATION_SET_BATTERY_MODE_VALUE
                || baseProtoMsg?.msgType == MessageType.RELAY_BASESTATION_MQTT_PARAM_SET_VALUE
                || baseProtoMsg?.msgType == MessageType.RELAY_BASESTATION_SET_REBOOT_VALUE
            ) {
                sendPort = 18177
            }
            if(baseProtoMsg?.msgType == MessageType.RC_QUERY_DEVICE_INFO_MSG_VALUE){
                SDKLog.i(LOG_TAG,"$CLASS_NAME subComponentId=${baseProtoMsg.subComponentId}")
                if(baseProtoMsg.subComponentId == 1){
                    sendPort = 18177
                }
            }
        }

        // `address` is resolved on every call, outside the try block below.
        val packet = DatagramPacket(
            msg.toByteArray(), msg.toByteArray().size,
            InetAddress.getByName(address), sendPort
        )

        try {
            mSocket?.send(packet)
            // Success logs for types 589840 and 5 are throttled; every other type logs on each
            // send.
            when (baseProtoMsg?.msgType) {
                589840 -> {
                    log589840Msg(baseProtoMsg)
                }

                5 -> {
                    log5Msg(baseProtoMsg)
                }

                else -> {
                    SDKLog.i(LOG_TAG, "$CLASS_NAME[sendMsg-success pkt_s=${packet.length}] $logPre rPort=${sendPort}, ${baseProtoMsg}")
                }
            }
            // Reached only when `send` returned without an exception.
            StatisticsUtils.get().sendSuccess(baseProtoMsg, isRC())
        } catch (e: IOException) {
            // Each retry runs 2 s later in the scope, and this call returns at once. With the
            // default of 5, up to 6 attempts are made, about 10 s apart in total, before the
            // failure is logged and reported once.
            if (retryCount > 0) {
                coroutineScope.launch {
                    delay(2000L)
                    sendMsg(msg, baseProtoMsg, retryCount - 1)
                }
                return
            }
            SDKLog.e(
                ERROR_TAG,
                "$CLASS_NAME[sendMsg] $logPre, msg=${msg.headData},error: ${e.message} $baseProtoMsg"
            )
            // The failure is passed to `msgMonitor` with RESPONSE_SEND_ERROR.
            baseProtoMsg?.msgMonitor?.onFailed(baseProtoMsg, IxtetoStatusCode.RESPONSE_SEND_ERROR.code)
        }
    }

    private fun log589840Msg(ixtetoMsg: BaseProtoMsg?) {
        // Counts sends and logs the total only once more than 10 s have passed since the last log,
        // then resets. For example, 50 sends over 12 s give one line with count 50.
        rcCount++
        if (SystemClock.elapsedRealtime() - rcTime > 10 * 1000) {
            rcTime = SystemClock.elapsedRealtime()
            SDKLog.i(
                LOG_TAG,
                "$CLASS_NAME[sendMsg-success](count=$rcCount) $logPre, msgType=${ixtetoMsg?.msgType}"
            )
            rcCount = 0
        }
    }

    private fun log5Msg(ixtetoMsg: BaseProtoMsg?) {
        // Same scheme as `log589840Msg`, using its own counter and timestamp.
        heartCount++
        if (SystemClock.elapsedRealtime() - heartTime > 10 * 1000) {
            heartTime = SystemClock.elapsedRealtime()
            SDKLog.i(
                LOG_TAG,
                "$CLASS_NAME[sendMsg-success](count=$heartCount) $logPre, msgType=${ixtetoMsg?.msgType}"
            )
            heartCount = 0
        }

    }

    companion object {
        private const val LOG_TAG: String = "MSDK_PROTO"
        private const val ERROR_TAG: String = "MSDK_PROTO_ERROR"
        private const val CLASS_NAME = "[ProtoSocketS]"
    }
}
