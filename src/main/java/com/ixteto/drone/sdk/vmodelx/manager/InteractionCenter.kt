/*
 * A singleton that implements IInteractionCenter by forwarding nearly every call to
 * NettyClientManager's shared instance, so connection, login, listener and result-sending state is
 * kept there rather than here. The telemetry setters instead store the latest data object in
 * fields of MessageManager's singleton. Login details are set through setLoginInfo or
 * setServiceInfo, which forward identically, before login or loginNest is called. Listeners are
 * registered under string keys, and removing one needs the same key.
 */
package com.ixteto.drone.sdk.vmodelx.manager

import com.ixteto.base.BaseMsgData
import com.ixteto.drone.sdk.vmodelx.interfaces.IInteractionCenter
import com.ixteto.netty.NettyClientManager
import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.HeartBeatInfo
import com.ixteto.netty.bean.LocalCoordinateInfoImpl
import com.ixteto.netty.bean.NestMissionExecuteState
import com.ixteto.netty.bean.atitude.AttitudeInfoInternal
import com.ixteto.netty.bean.battery.BatteryInfoInternal
import com.ixteto.netty.bean.gimbal.GimbalAngle
import com.ixteto.netty.callback.NettyCallbackOneParam
import com.ixteto.netty.emum.DeviceState
import com.ixteto.netty.emum.DroneTypeEnum
import com.ixteto.netty.entity.DeviceInfo
import com.ixteto.netty.entity.FlyerInfo
import com.ixteto.netty.entity.FlyerLocationChanged
import com.ixteto.netty.entity.HostileFlyerLocation
import com.ixteto.netty.entity.LoginStatusChanged
import com.ixteto.netty.entity.WebMissionInfo
import com.ixteto.netty.impl.NettyClientImpl
import com.ixteto.netty.interfaces.NettyClientListener
import com.ixteto.netty.message.HeartMessage
import com.ixteto.netty.message.MessageManager
import com.ixteto.netty.message.WebErrorInfo

class InteractionCenter private constructor() : IInteractionCenter {

    companion object {
       val instance : InteractionCenter
            get() {
                return Holder.holder
            }
    }

    /**
     * The nested object gives lazy, thread-safe creation: the JVM initialises Holder on the first
     * access to instance, and the private constructor keeps this the only InteractionCenter.
     */
    private object Holder {
        val holder = InteractionCenter()
    }

    override fun setDeviceInfo(info: DeviceInfo) {
        NettyClientManager.instance().setDeviceInfo(info)
    }

    override fun setDroneDevice(isConnected:Boolean,droneTypeEnum: DroneTypeEnum){
        NettyClientManager.instance().setDroneDevice(isConnected,droneTypeEnum)
    }
    override fun initDeviceSerialNumber(serialNumber: String, isNest: Boolean) {
        NettyClientManager.instance().initDeviceSerialNumber(serialNumber, isNest)
    }

    override fun release() {
        NettyClientManager.instance().release()
    }

    override fun setDroneCenterServerPath(serverPath: String) {
        NettyClientManager.instance().setDroneCenterServerPath(serverPath)
    }

    override fun setLoginInfo(serverPath: String, pwd: String) {
        NettyClientManager.instance().setLoginInfo(serverPath, pwd)
    }

    override fun login(
        userName: String,
        pwd: String,
        callback: NettyCallbackOneParam<Boolean>?
    ) {
        NettyClientManager.instance().login(userName, pwd, callback)
    }

    override fun loginNest(
        userName: String,
        pwd: String,
        callback: NettyCallbackOneParam<Boolean>?
    ) {
       // Holding this singleton's monitor makes concurrent loginNest calls run one at a time;
       // login and the other methods do not take this lock.
       synchronized(this) {
           NettyClientManager.instance().loginNest(userName, pwd, callback)
       }
    }

    override fun sendMessageToServer(packet: BaseMsgData<*>) {
        NettyClientManager.instance().sendMessageToServer(packet)
    }

    override fun getMissionData(callback: NettyCallbackOneParam<WebMissionInfo>) {
        NettyClientManager.instance().getMissionData(callback)
    }

    /**
     * This has the same forwarding target as setLoginInfo, so both names set the same server path
     * and password.
     */
    override fun setServiceInfo(serverPath: String, passwd: String) {
        NettyClientManager.instance().setLoginInfo(serverPath,passwd)
    }

    /**
     * This makes the same NettyClientManager.release() call as release(); there is no separate
     * logout request here.
     */
    override fun logout() {
       NettyClientManager.instance().release()
    }

    override fun remoteControllerAck(reply: Int) {
        NettyClientManager.instance().remoteControllerAck(reply)
    }

    override fun stopRemoteController(callback: NettyCallbackOneParam<Boolean>?) {
        NettyClientManager.instance().stopRemoteController(callback)
    }

    /**
     * Unlike its remove counterpart, this accepts a null key and is not an interface override; the
     * key is passed through unchanged.
     */
    fun addFlyerLocalationChangedListener(key: String?, callbackWithOneParam: NettyCallbackOneParam<FlyerLocationChanged>) {
        NettyClientManager.instance().addFlyerLocalationChangedListener(key, callbackWithOneParam)
    }

    override fun removeFlyerLocalationChangedListener(key: String) {
        NettyClientManager.instance().removeFlyerLocalationChangedListener(key)
    }

    override fun addLoginStatusChangedListener(key: String, callbackWithOneParam: NettyCallbackOneParam<LoginStatusChanged>) {
        NettyClientManager.instance().addLoginStatusChangedListener(key, callbackWithOneParam)
    }

    /**
     * Hostile flyer callbacks are keyed by string like the other listeners;
     * removeHostileFlyerLocationChanged must get the same key to detach one.
     */
    override fun addHostileFlyerLocationChanged(key: String, callback: NettyCallbackOneParam<HostileFlyerLocation>) {
        NettyClientManager.instance().addHostileFlyerLocationChanged(key,callback)
    }

    override fun removeHostileFlyerLocationChanged(key: String) {
        NettyClientManager.instance().removeHostileFlyerLocationChanged(key)
    }

    override fun removeLoginStatusChangedListener(key: String) {
        NettyClientManager.instance().removeLoginStatusChangedListener(key)
    }

    /**
     * Each telemetry setter replaces one field on MessageManager's singleton; the last write wins,
     * and nothing is sent from here.
     */
    override fun setCurrentMission(data: CurrentMission) {
        MessageManager.getInstance().currentMission = data
    }

    override fun setHeartBeatInfo(data: HeartBeatInfo) {
        MessageManager.getInstance().heartBeatInfo = data
    }

    override fun setBatteryInfoInternal(data: BatteryInfoInternal) {
        MessageManager.getInstance().batteryInfoInternal = data
    }

    override fun setLocalCoordinateInfo(data: LocalCoordinateInfoImpl) {
        MessageManager.getInstance().localCoordinateInfo = data
    }

    override fun setGimbalAngleInfo(data: GimbalAngle) {
        MessageManager.getInstance().gimbalAngle = data
    }

    override fun setAttitudeInfoInternal(data: AttitudeInfoInternal) {
        MessageManager.getInstance().attitudeInfoInternal = data
    }

    override fun setFlyerInfo(data: FlyerInfo) {
        data?.let {
            // The object is scaled in place before it is stored; for example, a Latitude of 30.5
            // becomes 305000000 as a Float. Passing the same instance again scales it a second
            // time.
            it.Latitude = (it.Latitude * 1E7).toFloat()
            it.Longitude = (it.Longitude * 1E7).toFloat()
            MessageManager.getInstance().flyerInfo = it
        }
    }

    override fun sendMissionResult(cmdContent: String, ackValue: Int) {
        NettyClientManager.instance().sendMissionResult(cmdContent, ackValue)
    }

    /**
     * This forwards to sendNettyResult, not sendMissionResult, with the same command content and
     * acknowledgement value.
     */
    override fun sendAdminCenterResult(cmdContent: String, ackValue: Int) {
        NettyClientManager.instance().sendNettyResult(cmdContent, ackValue)
    }

    override fun updateNestMissionState(state: NestMissionExecuteState) {
        NettyClientManager.instance().updateNestMissionExecuteState(state)
    }

    override fun sendErrorMsg(webErrorInfo: WebErrorInfo) {
        // The message is sent only while the client reports NEST_LOGIN or DRONE_ONLINE; in any
        // other state the error is dropped with no notice or retry.
        if (NettyClientImpl.instance().deviceState == DeviceState.NEST_LOGIN || NettyClientImpl.instance().deviceState == DeviceState.DRONE_ONLINE){
            NettyClientManager.instance().sendMessageToServer(HeartMessage.createErrorMsg(webErrorInfo))
        }
    }

    override fun init(mode: Int, info: DeviceInfo) {
    }

    override fun setNettyClientListener(listener: NettyClientListener) {
    }

}
