/*
 * Declares the callbacks for connection status as a Boolean and as a NettyConnectStatus value,
 * room information, and two kinds of error given as strings. It is registered through
 * setNettyClientListener.
 */
package com.ixteto.netty.interfaces

import com.ixteto.netty.emum.NettyConnectStatus
import com.ixteto.netty.entity.RoomInfo

interface NettyClientListener {
    fun onNettyConnectCallback(connectStatus: Boolean)
    fun onNettyConnectedChange(connectStatus: NettyConnectStatus)
    fun onRoomInfo(roomInfo: RoomInfo)
    fun onNettyErrorListener(error: String)
    fun onNettyDeviceErrorListener(error: String)
}
