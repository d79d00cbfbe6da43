/*
 * Acts as the single public entry point of the netty client and forwards almost every call to two
 * shared objects. Connection, login, mission and result calls go to NettyClientManager. Listeners,
 * the device type, the serial number and the online state go to NettyClientImpl. Order matters:
 * init must run before the manager is used, and setNettyDeviceType must run before login, because
 * login picks the nest or drone path from that type. The nest status setters and sendErrorMsg read
 * shared state from MessageManager and NettyClientImpl, not from fields of this class.
 */
package com.ixteto.netty.impl

import com.ixteto.base.BaseMsgData
import com.ixteto.netty.NettyClientManager
import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.NestMissionExecuteState
import com.ixteto.netty.bean.gps.GPSInfoInternal
import com.ixteto.netty.callback.NettyCallbackOneParam
import com.ixteto.netty.constant.NettyConstant
import com.ixteto.netty.emum.DeviceState
import com.ixteto.netty.emum.DroneTypeEnum
import com.ixteto.netty.emum.NettyDeviceType
import com.ixteto.netty.entity.WebMissionInfo
import com.ixteto.netty.interfaces.DroneManagerListener
import com.ixteto.netty.interfaces.GimbalListener
import com.ixteto.netty.interfaces.IIxtetoDroneCenter
import com.ixteto.netty.interfaces.INettyLog
import com.ixteto.netty.interfaces.MissionListener
import com.ixteto.netty.interfaces.NestManagerListener
import com.ixteto.netty.interfaces.NettyClientListener
import com.ixteto.netty.interfaces.UpdateListener
import com.ixteto.netty.message.HeartMessage
import com.ixteto.netty.message.MessageManager
import com.ixteto.netty.message.NestStatus
import com.ixteto.netty.message.WebErrorInfo
import com.ixteto.netty.utils.NettyLog

/**
 * The private constructor lets code reach this class only through instance.
 */
class IxtetoDroneCenterManager private constructor() : IIxtetoDroneCenter {

    /**
     * The nested object holds the one instance. The JVM creates it the first time Holder is
     * accessed, once, without explicit locking.
     */
    private object Holder {
        val holder = IxtetoDroneCenterManager()
    }

    companion object {
        val instance = Holder.holder
    }


    /**
     * Installs the log sink before the manager's init runs, so output from that init can go
     * through the given log.
     */
    override fun init(log: INettyLog) {
        NettyLog.setLog(log)
        NettyClientManager.instance().init()
    }

    /**
     * Same as the other init but leaves whatever log NettyLog already has in place.
     */
    override fun init() {
        NettyClientManager.instance().init()
    }

    override fun updateDroneSerialNumber(serialNumber: String, droneType: DroneTypeEnum) {
        NettyClientImpl.instance().updateDroneSerialNumber(serialNumber, droneType)
    }

    override fun release() {
        NettyClientManager.instance().release()
    }

    /**
     * Writes the shared NettyConstant.IP_SERVER_URL field, so the change is seen by every reader
     * of that field.
     */
    override fun setDroneServerUrl(serverPath: String) {
        NettyConstant.IP_SERVER_URL = serverPath
    }

    override fun setNettyDeviceType(nettyDeviceType: NettyDeviceType) {
        NettyClientImpl.instance().nettyDeviceType = nettyDeviceType
    }

    override fun login(sn: String, pwd: String, callback: NettyCallbackOneParam<Boolean>) {
        // Only the NEST type takes the nest login path. Any other value, including a type never
        // set, uses the regular login.
        if (NettyClientImpl.instance().nettyDeviceType == NettyDeviceType.NEST) {
            NettyClientManager.instance().loginNest(sn, pwd, callback)
        } else {
            NettyClientManager.instance().login(sn, pwd, callback)
        }
    }

    override fun sendMessageToServer(packet: BaseMsgData<*>) {
        NettyClientManager.instance().sendMessageToServer(packet)
    }

    override fun getMissionData(callback: NettyCallbackOneParam<WebMissionInfo>) {
        NettyClientManager.instance().getMissionData(callback)
    }

    override fun setNettyClientListener(listener: NettyClientListener) {
        NettyClientImpl.instance().setNettyClientListener(listener)
    }

    override fun setDroneManagerListener(listener: DroneManagerListener) {
        NettyClientImpl.instance().setDroneManagerListener(listener)
    }

    override fun setNestManagerListener(listener: NestManagerListener) {
        NettyClientImpl.instance().setNestManagerListener(listener)
    }

    override fun setMissionListener(listener: MissionListener) {
        NettyClientImpl.instance().setMissionListener(listener)
    }

    override fun setGimbalListener(listener: GimbalListener) {
        NettyClientImpl.instance().setGimbalListener(listener)
    }

    override fun setUpdateListener(listener: UpdateListener) {
        NettyClientImpl.instance().setUpdateListener(listener)
    }

    override fun setNestDeviceInfo(nestSn: String, passwd: String) {
        NettyClientManager.instance().setLoginInfo(nestSn, passwd)
    }

    override fun remoteControllerAck(reply: Int) {
        NettyClientManager.instance().remoteControllerAck(reply)
    }

    override fun stopRemoteController(callback: NettyCallbackOneParam<Boolean>) {
        NettyClientManager.instance().stopRemoteController(callback)
    }

    override fun setCurrentMission(data: CurrentMission) {
        NettyClientManager.instance().setCurrentMission(data)
    }

    override fun setGPSInfoInternal(data: GPSInfoInternal) {
        NettyClientManager.instance().setGPSInfoInternal(data)
    }

    override fun sendMissionResult(cmdContent: String, ackValue: Int) {
        NettyClientManager.instance().sendMissionResult(cmdContent, ackValue)
    }

    override fun sendAdminCenterResult(cmdContent: String, ackValue: Int) {
        NettyLog.i("sendAdminCenterResult->cmd:" + cmdContent + ",ack:" + ackValue)
        NettyClientManager.instance().sendNettyResult(cmdContent, ackValue)
    }

    override fun updateNestMissionState(state: NestMissionExecuteState) {
        NettyClientManager.instance().updateNestMissionExecuteState(state)
    }

    /**
     * setCanopy, setPosBar and setAirState each change the object that getNestStatus returns.
     */
    override fun setCanopy(state: Int) {
        getNestStatus().canopy = state
    }

    override fun setPosBar(state: Int) {
        getNestStatus().posbar = state
    }

    override fun setAirState(state: Boolean) {
        getNestStatus().isAirState = state
    }

    override fun getNestStatus(): NestStatus {
        val nestStatus = MessageManager.getInstance().nestStatus
        // If MessageManager has no nest status yet, returns the result of initNestStatus instead.
        return nestStatus ?: MessageManager.getInstance().initNestStatus()
    }

    override fun sendErrorMsg(webErrorInfo: WebErrorInfo) {
        // Error reports are sent only while the device is NEST_LOGIN or DRONE_ONLINE. In any other
        // state the call does nothing and signals nothing.
        if (NettyClientImpl.instance().deviceState == DeviceState.NEST_LOGIN || NettyClientImpl.instance().deviceState == DeviceState.DRONE_ONLINE) {
            NettyClientManager.instance().sendMessageToServer(HeartMessage.createErrorMsg(webErrorInfo))
        }
    }

    override fun fetchRoomInfo() {
        // Without a drone device id the room lookup is skipped. Only a log line records it, and
        // the caller gets no callback or error.
        if (MessageManager.getInstance().droneDeviceId == null) {
            NettyLog.i("飞机设备id为空,无法获取房间号")
            return
        }
        NettyClientManager.instance().fetchRoomInfo()
    }

    override fun getOnlineDeviceState(): DeviceState {
        return NettyClientImpl.instance().deviceState
    }

    override fun isNestLogin(): Boolean {
        // Any state other than IDLE counts as logged in, so DRONE_ONLINE also returns true here.
        return getOnlineDeviceState() != DeviceState.IDLE
    }

    override fun isDroneOnline(): Boolean {
        return getOnlineDeviceState() == DeviceState.DRONE_ONLINE
    }

    /**
     * Stores the flag on NettyClientImpl. This method does not act on the flag itself.
     */
    override fun fetchRoomValid(isValid: Boolean) {
        NettyLog.i("fetchRoomValid->isValid:" + isValid)
        NettyClientImpl.instance().fetchRoomValid = isValid
    }

    private var oldCmdContent: String = ""
    private var lastTime: Long = 0
    private val MIN_TIME = 15 * 60L

}
