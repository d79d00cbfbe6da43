/*
 * Sends JSON commands to the remote control through RCClientDataImpl on a single background
 * HandlerThread. Each helper builds a LiveDeckDataInfo, serialises it with Gson on the calling
 * thread and passes the string to sendPacket. sendPacket queues the send, and posts run in the
 * order they were queued.
 */
package com.ixteto.drone.sdk.vmodelx.module.dock

import android.os.Handler
import android.os.HandlerThread

import com.ixteto.IxtetoNet.aircraft.flycontroller.interfaces.AlternateLandingPoint
import com.ixteto.IxtetoNet.core.connection.LiveDeckDataInfo
import com.ixteto.IxtetoNet.core.connection.RCClientDataImpl
import com.ixteto.drone.sdk.log.SDKLog
import com.google.gson.Gson

/**
 * Description : 用于给遥控发指令的工具
 */
object SendPacketUtil {
    private const val TAG = "SendPacketUtil"
    private val gson = Gson()
    /**
     * The thread starts when the object is first used and is never quit here, so its looper is
     * ready for the handler below.
     */
    private val handlerThread = HandlerThread("SendPacketUtil").apply {
        start()
    }

    private val handler: Handler = Handler(handlerThread.looper)

    @Synchronized
    fun sendPacket(packet: String) {
        // The send runs on the handler thread, so callers return before the packet is written. Any
        // exception thrown there does not reach them.
        handler.post{
            SDKLog.i(TAG, "send pack : $packet")
            RCClientDataImpl.getInstance().sendPacket(packet)
        }
    }

    fun sendCommand(command: String) {
        // Only command is set here, and objectParam is left unset.
        val packet = LiveDeckDataInfo()
        packet.command = command
        val jsonPacket = gson.toJson(packet)
        sendPacket(jsonPacket)
    }

    fun sendPack(command: String, objectParam: Any? = null) {
        val packet = LiveDeckDataInfo()
        packet.command = command
        packet.objectParam = objectParam
        // Serialised on the caller's thread, so later changes to objectParam do not alter the queued
        // packet.
        val jsonPacket = gson.toJson(packet)
        sendPacket(jsonPacket)
    }

    fun sendBackupPoint(data: AlternateLandingPoint) {
        val packet = LiveDeckDataInfo()
        // The caller's object gets setup_time stamped before serialising, so the caller sees the
        // new value too.
        data.setup_time = System.currentTimeMillis()
        packet.command = "NEST_BACKUP_POINT"
        packet.objectParam = data
        val jsonPacket = gson.toJson(packet)
        sendPacket(jsonPacket)
    }
}
