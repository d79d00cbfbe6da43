package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.vmodelx.device.IIxtetoCameraListener;
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener;
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenDevice;
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenForceDevice;
import com.ixteto.drone.sdk.vmodelx.device.RCHiddenRedirectDevice;
import com.ixteto.drone.sdk.vmodelx.device.RemoteDevice;
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey;
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.nest.enums.ModemModeEnum;
import com.ixteto.drone.sdk.vmodelx.module.camera.ICameraSupport2;
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum;
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum;
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 设备管理外部使用接口
 */
// (Declared in Java so that Kotlin callers can read its getters both as calls and as properties.)
public interface IDeviceManager {
    /**
     * 设备连接状态
     */
    boolean isConnected();

    /**
     * 是否为 did 方案
     */
    boolean isDragonFish();

    /**
     * 是否为 Nest(网状组网)
     */
    boolean isNetMesh();


    /**
     * 是否为 单控飞机
     */
    boolean isSingleControl();

    /**
     * 起飞前检测
     */
    boolean isPreFlightOK();

    /**
     * 本地遥控器信息
     */
    RemoteDevice getLocalRemoteDevice();

    /**
     * 服务器版本新接口需要 [deviceId] 请使用这个接口
     */
    List<DeviceInfoBean> getRemoteInfoList();

     /**
      * Deprecated in favour of getRemoteInfoList, whose DeviceInfoBean items carry the deviceId
      * that newer server versions need.
      */
    @Deprecated // 毁弃，使用getRemoteInfoList方法
    List<IIxtetoRemoteDevice> getRemoteDevices();

     /**
      * The result is nullable and must be checked, unlike getFirstDroneDevice, which is declared
      * non-null.
      */
    IIxtetoRemoteDevice getFirstRemoteDevice();

    /**
     * 飞行器信息
     */
    List<IIxtetoDroneDevice> getDroneDevices();

    /**
     * The result is nullable, so check it before use.
     */
    IIxtetoDroneDevice getDroneDeviceById(int deviceId);
    IIxtetoDroneDevice getFirstDroneDevice();
    List<Integer> getConnectedDeviceIds();
    void addDroneListener(IIxtetoDroneListener listener);

    void removeDroneListener(IIxtetoDroneListener listener);
    void addCameraListener(IIxtetoCameraListener listener);

    void removeCameraListener(IIxtetoCameraListener listener);

     /**
      * The support object comes back through the callback rather than as a return value, so it may
      * arrive after this call has returned.
      */
    void getCameraSupport(GimbalTypeEnum gimbalType, Function1<ICameraSupport2, Unit> callback);

    /**
     * Both map levels have nullable keys: the outer map is keyed by gimbal type and the inner map
     * by lens type, which maps to an Int id.
     */
    Map<GimbalTypeEnum, Map<LensTypeEnum, Integer>> getLensMap();

    /**
     *基站
     */
    IBaseStationDevice getBaseStationDevice();

    /**
     * 切换服务对象
     */
    IBaseDevice getSwitchModeDevice();

    /**
     * 服务地址
     */
    @Deprecated // modelx device get
    int getActiveDroneAlbumPort();

     /**
      * The port, album URL, file URL and OTA URL getters are all deprecated, and the note says to
      * read them from the modelx device.
      */
    @Deprecated // modelx device get
    int getActiveFileServicePort();
    @Deprecated // modelx device get
    String getActiveAlbumBaseUrl();
    @Deprecated // modelx device get
    String getActiveFileBaseUrl();
    @Deprecated // modelx device get
    String getActiveOtaUploadUrl();
    @Deprecated // modelx device get
    String getActiveOtaProgressUrl();

    /**
     * 添加键值监听
     */
    <Result> void addDroneDevicesListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    /**
     * 获取首个 RCHiddenDevice
     * @return Ixteto Robotics RCHiddenDevice
     */
    RCHiddenDevice getFirstRCHiddenDevice();

    /**
     * 获取首个 RCHiddenRedirectDevice
     * @return Ixteto Robotics RCHiddenRedirectDevice
     */
    RCHiddenRedirectDevice getFirstRCHiddenRedirectDevice();

    /**
     * 获取首个强制静默遥控设备
     * @return Ixteto Robotics RCHiddenForceDevice
     */
    RCHiddenForceDevice getFirstRCHiddenForceDevice();

    /**
     * 移除键值监听
     */
    <Result> void removeDroneDevicesListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    /**
     * 添加键值监听
     */
    <Result> void addDroneDevicesChannelListener(IxtetoKey<Result> key, DeviceManager.KeyManagerListenerCallBack callbacks);

    /**
     * 初始化隐蔽设备
     */
    void initRCHidden();

    /**
     * 解初始化隐蔽设备，使用场景退出隐蔽设备页面
     */
    void unInitRCHidden();

    /**
     * The result is nullable, so handle the case with no mode.
     */
    ModemModeEnum getModemMode();

    /**
     * 设置基站 WiFi 连接状态
     */
    void setWifiBSConnected(boolean connected);

    /**
     * 获取配置管理
     */
    IConfigManager getConfigManager();

    /**
     * 同步飞机时间
     */
    void syncDroneTime();

    /**
     * 同步移动端时间
     */
    void syncRemoterTime();
}
