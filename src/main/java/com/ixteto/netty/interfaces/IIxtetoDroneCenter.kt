/*
 * Declares the facade a host uses to run the nest and drone connection: setup and release, login,
 * server and credential settings, registering the six listener interfaces, state queries, and
 * outbound mission, device and error reports. login, getMissionData and stopRemoteController hand
 * back their results through a NettyCallbackOneParam instead of a return value. Incoming events
 * reach the host only through the listeners set here.
 */
package com.ixteto.netty.interfaces

import com.ixteto.base.BaseMsgData
import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.NestMissionExecuteState
import com.ixteto.netty.bean.gps.GPSInfoInternal
import com.ixteto.netty.callback.NettyCallbackOneParam
import com.ixteto.netty.emum.DeviceState
import com.ixteto.netty.emum.DroneTypeEnum
import com.ixteto.netty.emum.NettyDeviceType
import com.ixteto.netty.entity.WebMissionInfo
import com.ixteto.netty.message.NestStatus
import com.ixteto.netty.message.WebErrorInfo

interface IIxtetoDroneCenter {
    fun init()//初始化必要资源
    fun init(log: INettyLog)//设置日志打印实现
    fun release()  //释放相关资源
    //登录事件系列
    fun login(sn: String, pwd: String, callback: NettyCallbackOneParam<Boolean>)
    fun isNestLogin(): Boolean

    //nest相关配置
    fun setDroneServerUrl(serverPath: String)   //服务器地址
    fun setNestDeviceInfo(nestSn: String, passwd: String) //nest 登录信息
    fun setNettyDeviceType(nettyDeviceType: NettyDeviceType)
    fun setNestManagerListener(listener: NestManagerListener) //nest 相关消息监听
    fun setUpdateListener(listener: UpdateListener)         //升级相关消息监听
    fun setNettyClientListener(listener: NettyClientListener)         //终端状态信息上报
    fun setMissionListener(listener: MissionListener)
    fun setDroneManagerListener(listener: DroneManagerListener)
    fun setGimbalListener(listener: GimbalListener)

    fun getNestStatus(): NestStatus
    fun getMissionData(callback: NettyCallbackOneParam<WebMissionInfo>)
    /**
     * Nullable return, so callers must handle the case where no device state is available.
     */
    fun getOnlineDeviceState(): DeviceState?

    fun updateDroneSerialNumber(serialNumber: String, droneType: DroneTypeEnum)
    fun setCurrentMission(data: CurrentMission)
    fun setAirState(state: Boolean)
    fun setCanopy(state: Int)
    fun setPosBar(state: Int)
    fun setGPSInfoInternal(data: GPSInfoInternal)
    fun updateNestMissionState(state: NestMissionExecuteState)
    fun remoteControllerAck(reply: Int)
    fun sendErrorMsg(webErrorInfo: WebErrorInfo)
    fun isDroneOnline(): Boolean
    fun sendMissionResult(cmdContent: String, ackValue: Int)
    fun sendAdminCenterResult(cmdContent: String, ackValue: Int)
    /**
     * The star projection accepts a BaseMsgData of any payload type.
     */
    fun sendMessageToServer(packet: BaseMsgData<*>)

    fun fetchRoomInfo()
    fun fetchRoomValid(isValid: Boolean)

    /**
     * The outcome is reported through the callback's Boolean, as with login.
     */
    fun stopRemoteController(callback: NettyCallbackOneParam<Boolean>)
}
