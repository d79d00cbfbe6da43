package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.device.IIxtetoCameraListener
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenDevice
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenForceDevice
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenRedirectDevice
import com.ixteto.drone.sdk.vmodelx.device.RemoteDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport2
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

/**
 * 设备管理外部使用接口
 */
interface IDeviceManager {
    /**
     * 设备连接状态
     */
     fun isConnected(): Boolean

    /**
     * 是否为 did 方案
     */
     fun isDragonFish(): Boolean

    /**
     * 是否为 Nest(网状组网)
     */
     fun isNetMesh(): Boolean


    /**
     * 是否为 单控飞机
     */
     fun isSingleControl(): Boolean

    /**
     * 起飞前检测
     */
    fun isPreFlightOK(): Boolean

    /**
     * 本地遥控器信息
     */
     fun getLocalRemoteDevice(): RemoteDevice?

    /**
     * 服务器版本新接口需要 [deviceId] 请使用这个接口
     */
     fun getRemoteInfoList(): List<DeviceInfoBean>

     /**
      * Deprecated in favour of getRemoteInfoList, whose DeviceInfoBean items carry the deviceId
      * that newer server versions need.
      */
     @Deprecated("毁弃，使用getRemoteInfoList方法")
     fun getRemoteDevices(): List<IIxtetoRemoteDevice>

     /**
      * The result is nullable and must be checked, unlike getFirstDroneDevice, which is declared
      * non-null.
      */
     fun getFirstRemoteDevice(): IIxtetoRemoteDevice?

    /**
     * 飞行器信息
     */
    fun getDroneDevices(): List<IIxtetoDroneDevice>

    /**
     * The result is nullable, so check it before use.
     */
    fun getDroneDeviceById(deviceId: Int): IIxtetoDroneDevice?

    fun getFirstDroneDevice(): IIxtetoDroneDevice

     fun getConnectedDeviceIds(): MutableList<Int>

    fun addDroneListener(listener: IIxtetoDroneListener)

    fun removeDroneListener(listener: IIxtetoDroneListener)

     fun addCameraListener(listener: IIxtetoCameraListener)

     fun removeCameraListener(listener: IIxtetoCameraListener)

     /**
      * The support object comes back through the callback rather than as a return value, so it may
      * arrive after this call has returned.
      */
     fun getCameraSupport(
        gimbalType: GimbalTypeEnum,
        callback: ((support:ICameraSupport2) -> Unit)
    )

    /**
     * Both map levels have nullable keys: the outer map is keyed by gimbal type and the inner map
     * by lens type, which maps to an Int id.
     */
    fun getLensMap(): Map<GimbalTypeEnum?, Map<LensTypeEnum?, Int>>

    /**
     *基站
     */
     fun getBaseStationDevice(): IBaseStationDevice?

    /**
     * 切换服务对象
     */
    fun getSwitchModeDevice(): IBaseDevice

    /**
     * 服务地址
     */
     @Deprecated("modelx device get")
     fun getActiveDroneAlbumPort(): Int

     /**
      * The port, album URL, file URL and OTA URL getters are all deprecated, and the note says to
      * read them from the modelx device.
      */
     @Deprecated("modelx device get")
     fun getActiveFileServicePort(): Int

     @Deprecated("modelx device get")
     fun getActiveAlbumBaseUrl(): String

     @Deprecated("modelx device get")
     fun getActiveFileBaseUrl(): String

     @Deprecated("modelx device get")
     fun getActiveOtaUploadUrl(): String

     @Deprecated("modelx device get")
     fun getActiveOtaProgressUrl(): String

    /**
     * 添加键值监听
     */
    fun <Result> addDroneDevicesListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    )

    /**
     * 获取首个 RCHiddenDevice
     * @return Ixteto Robotics RCHiddenDevice
     */
    fun getFirstRCHiddenDevice(): RCHiddenDevice

    /**
     * 获取首个 RCHiddenRedirectDevice
     * @return Ixteto Robotics RCHiddenRedirectDevice
     */
    fun getFirstRCHiddenRedirectDevice(): RCHiddenRedirectDevice

    /**
     * 获取首个强制静默遥控设备
     * @return Ixteto Robotics RCHiddenForceDevice
     */
    fun getFirstRCHiddenForceDevice():RCHiddenForceDevice

    /**
     * 移除键值监听
     */
    fun <Result> removeDroneDevicesListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    )

    /**
     * 添加键值监听
     */
    fun <Result> addDroneDevicesChannelListener(
        key: IxtetoKey<Result>,
        callbacks: DeviceManager.KeyManagerListenerCallBack
    )

    /**
     * 初始化隐蔽设备
     */
    fun initRCHidden()
    /**
     * 解初始化隐蔽设备，使用场景退出隐蔽设备页面
     */
    fun unInitRCHidden()


    /**
     * The result is nullable, so handle the case with no mode.
     */
    fun getModemMode():ModemModeEnum?

    /**
     * 设置基站 WiFi 连接状态
     */
    fun setWifiBSConnected(connected: Boolean)

    /**
     * 获取配置管理
     */
    fun getConfigManager(): IConfigManager

    /**
     * 同步飞机时间
     */
    fun syncDroneTime()

    /**
     * 同步移动端时间
     */
    fun syncRemoterTime()
}
