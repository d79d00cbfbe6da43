package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.linkage.common.Type;

/**
 * This does not extend IBaseDevice. Here getKeyManager is non-null, while getUpgradeKeyManager
 * defaults to null.
 * (Declared in Java so that Kotlin callers can read its getters both as calls and as properties.)
 */
public interface IBaseStationDevice {
    //设备sn码
    String getSn();

    IKeyManager getKeyManager();

    default IKeyManager getUpgradeKeyManager() {
        return null;
    }

    int deviceNumber();

    //串口接口编号
    int getDeviceNumber();

    void setConnectState(boolean connect);

    //固件版本
    String getVersion();

    //设备类型
    String getBsType();
    //设备唯一标识
    Type type();
    //Ota 推送文件
    default String getOtaUploadUrl() { return ""; }

    //Ota 查询进度
    default String getProgressQueryUrl() { return ""; }

    //底盘文件服务下载
    default int getFileServicePort() { return 0; }
}
