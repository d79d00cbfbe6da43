/*
 * Declares what the SDK exposes for one drone: the managers for its status, camera abilities,
 * waypoint and track missions, accurate retake, LTE, perception, RTK, files, album and ADS-B, plus
 * its identity, service URLs and ports, and flags for its link and mesh role. IDeviceManager hands
 * drones out through getDroneDevices, getDroneDeviceById and getFirstDroneDevice, and the control
 * and watch listeners pass lists of them. A caller fetches the drone first, then the manager it
 * needs.
 */
package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.v2.interfaces.IDeviceStatusManager;
import com.ixteto.drone.sdk.v2.interfaces.ILTEManager;
import com.ixteto.drone.sdk.v2.interfaces.IPerceptionManager;
import com.ixteto.data.bean.enums.DroneType;
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateData;
import com.ixteto.drone.sdk.vmodelx.dronestate.DroneStateMachineBean;
import com.ixteto.drone.sdk.vmodelx.manager.FileServiceManager;
import com.ixteto.drone.sdk.vmodelx.manager.base.IUrlProvider;
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum;

/**
 * Members with default bodies return "", 0, null, false or true unless a device overrides them.
 * (Declared in Java so that Kotlin callers can read its getters both as calls and as properties.)
 */
public interface IIxtetoDroneDevice extends IBaseDevice {
    IDeviceStatusManager getDeviceStatusManager();

    ICameraAbilitySetManager getCameraAbilitySetManger();

    IMissionManager getWayPointMissionManager();

    IAccurateRetakeManager getAccurateRetakeManager();

    ILTEManager getLTEManager();

    IPerceptionManager getPerceptionManager();

    ITrackMissionManager getTrackMissionManager();

    IRTKManager getRtkManager();

    FileServiceManager getFileServiceManager();

    IAlbumManager getAlbumManager();

    DroneType getDroneType();

    /**
     * Defaults to null rather than the empty string the URL getters use, so a caller must check
     * for null before using the version.
     */
    default String getDroneVersion() {
        return null;
    }

    /**
     * Also null by default, while getProductDroneType falls back to an empty string instead.
     */
    default String getDroneSn() {
        return null;
    }

    IAbilitySetManager getAbilitySetManager();

    default String getProductDroneType() {
        return "";
    }

    //群组编号
    int getGroupId();

    /**
     * A boxed Integer, so unlike the int from getGroupId the node id can come back null.
     */
    Integer getNodeId();

    IUrlProvider getUrlProvider();

    //文件服务下载前缀
    default String getFileBaseUrl() { return ""; }

    default int getFileServicePort() { return 0; }

    default String getOtaUploadUrl() { return ""; }

    default String getAlbumBaseUrl() { return ""; }

    default int getAlbumPort() { return 0; }

    default String getCameraAbilityUrl() { return ""; }

    default String getProgressQueryUrl() { return ""; }

    default String getMissionBaseUrl() { return ""; }

    default String getIp() { return ""; }

    default String getMissionUploadUrl() { return ""; }

    default String getImageTranceUploadUrl() { return ""; }

    DroneStateData getDeviceStateData();

    default boolean hasDestroy() { return false; }

    @Deprecated // 替换接口 getDeviceStateData
    DroneStateMachineBean getStateMachine();

    IADSBManager getAdsbManager();

    void getDeviceCapabilitiesManager();

    //相机准备
    boolean isCameraReady();

    //是否在线
    default boolean isConnected() { return true; }

    //是否被监管
    boolean isWatched();

    //是否在控制中
    boolean isControlled();

    //是否在设备集群中
    boolean isCenter();

    /**
     * This is the check for this one drone, next to the manager-wide IDeviceManager.isPreFlightOK.
     */
    boolean isPreFlightOK();

    boolean isSingle();

    boolean isLeader();

    /**
     * Without an override, a drone reports no FPV camera.
     */
    default boolean hasFPV() { return false; }

    GimbalTypeEnum getGimbalDeviceType();

    default String getName() { return ""; }

    String toSampleString();
}
