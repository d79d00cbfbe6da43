/*
 * Declares the link between this device and remote servers, built on the netty bean, entity and
 * callback types. The caller supplies server paths and credentials, and device info and connection
 * state are updated as they change. The setters push telemetry snapshots such as gimbal angle,
 * attitude, battery, heartbeat, current mission and coordinates. Other calls send
 * acknowledgements, mission and admin results, errors or arbitrary BaseMsgData packets. Logins
 * report success through a nullable NettyCallbackOneParam<Boolean>, so a caller may pass null when
 * it does not need the result. Hostile flyer locations and login status changes are watched
 * through callbacks registered under a String key, and each removal takes only that key.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.base.BaseMsgData
import com.ixteto.netty.bean.CurrentMission
import com.ixteto.netty.bean.HeartBeatInfo
import com.ixteto.netty.bean.LocalCoordinateInfoImpl
import com.ixteto.netty.bean.NestMissionExecuteState
import com.ixteto.netty.bean.atitude.AttitudeInfoInternal
import com.ixteto.netty.bean.battery.BatteryInfoInternal
import com.ixteto.netty.bean.gimbal.GimbalAngle
import com.ixteto.netty.callback.NettyCallbackOneParam
import com.ixteto.netty.emum.DroneTypeEnum
import com.ixteto.netty.entity.DeviceInfo
import com.ixteto.netty.entity.FlyerInfo
import com.ixteto.netty.entity.HostileFlyerLocation
import com.ixteto.netty.entity.LoginStatusChanged
import com.ixteto.netty.entity.WebMissionInfo
import com.ixteto.netty.interfaces.NettyClientListener
import com.ixteto.netty.message.WebErrorInfo

/**
 *
 *  交互中枢
 */
interface IInteractionCenter {

    /**
     * 初始化
     * @mode =1视频，=2遥控，其他全部数据
     */
    fun init(mode: Int, info: DeviceInfo)

    /**
     * 设置服务地址
     */
    fun setServiceInfo(serverPath: String, passwd: String)

    /**
     * 设置服务地址
     */
    fun setDroneCenterServerPath(serverPath: String)

    /**
     * 设置服务登录方式
     */
    fun setLoginInfo(serverPath: String, pwd: String)

    /**
     * 释放资源
     */
    fun release()

    /**
     * 更新当前飞机基本信息
     */
    fun setDeviceInfo(info: DeviceInfo)

    /**
     * 更新当前飞机基本信息
     */
    fun setDroneDevice(isConnected: Boolean, droneTypeEnum: DroneTypeEnum)

    /**
     * 初始化监听回调通道
     */
    fun setNettyClientListener(listener: NettyClientListener)

    /**
     * 修改状态
     */
    fun updateNestMissionState(state: NestMissionExecuteState)

    /**
     *  更新云台角度信息
     */
    fun setGimbalAngleInfo(data: GimbalAngle)

    /**
     * 更新姿态信息
     */
    fun setAttitudeInfoInternal(data: AttitudeInfoInternal)

    /**
     *  更新电源信息
     */
    fun setBatteryInfoInternal(data: BatteryInfoInternal)

    /**
     *  更新心跳信息
     */
    fun setHeartBeatInfo(data: HeartBeatInfo)

    /**
     *  更新当前任务进度
     */
    fun setCurrentMission(data: CurrentMission)

    /**
     * 更新经纬度信息
     */
    fun setLocalCoordinateInfo(data: LocalCoordinateInfoImpl)

    /**
     * 遥控器控制回包
     */
    fun remoteControllerAck(reply: Int)

    /**
     * 上传错误信息
     */
    fun sendErrorMsg(webErrorInfo: WebErrorInfo)

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 发送消息
     * @param packet BaseMsgData
     */
    fun sendMessageToServer(packet: BaseMsgData<*>)

    /**
     *  初始化 设备序列号
     */
    fun initDeviceSerialNumber(serialNumber: String, isNest: Boolean)

    /**
     *  发送自定服务 任务执行返回 结果
     */
    fun sendMissionResult(cmdContent: String, ackValue: Int)

    /**
     *  发送中心服务 任务执行返回 结果
     */
    fun sendAdminCenterResult(cmdContent: String, ackValue: Int)

    /**
     *  登陆 android server
     */
    fun loginNest(
        userName: String,
        pwd: String,
        callback: NettyCallbackOneParam<Boolean>?
    )

    /**
     *  登陆 media-socket
     */
    fun login(
        userName: String,
        pwd: String,
        callback: NettyCallbackOneParam<Boolean>?
    )

    /**
     *  停止遥控接力代码回调
     */
    fun stopRemoteController(callback: NettyCallbackOneParam<Boolean>?)

    /**
     *  获取任务数据
     */
    fun getMissionData(callback: NettyCallbackOneParam<WebMissionInfo>)

    /**
     *  设置 飞行器 信息
     */
    fun setFlyerInfo(data: FlyerInfo)

    /**
     *  add 监控敌对飞行器坐标信息
     */
    fun addHostileFlyerLocationChanged(
        key: String,
        callback: NettyCallbackOneParam<HostileFlyerLocation>
    )

    /**
     *  移除 监控敌对飞行器坐标信息
     */
    fun removeHostileFlyerLocationChanged(key: String)

    /**
     * Registers a login status callback under a String key. The matching remove call takes only
     * the key, so the key alone identifies this registration later.
     */
    fun addLoginStatusChangedListener(
        key: String,
        callbackWithOneParam: NettyCallbackOneParam<LoginStatusChanged>
    )

    /**
     * Drops the login status callback registered under this key; no callback object is passed.
     */
    fun removeLoginStatusChangedListener(key: String)

    /**
     * Removes a location-change registration by its String key, in the same key-only style as
     * removeHostileFlyerLocationChanged.
     */
    fun removeFlyerLocalationChangedListener(key: String)
}
