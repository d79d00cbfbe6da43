package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.linkage.common.Type;
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol;
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config;
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean;

/**
 * getUpgradeKeyManager defaults to null, and onDeviceDelete, clearCache and startRemoterSync
 * default to no-ops.
 * (Declared in Java so that Kotlin callers can read its getters as properties, e.g. keyManager.)
 */
public interface IBaseDevice {

    IKeyManager getKeyManager();

    default IKeyManager getUpgradeKeyManager() {
        return null;
    }

    //设备唯一标识
    Type type();
    //多端连接sdk源
    int getSdkSourceId();
    void setSdkSourceId(int sourceId);

    ProtoProtocol getProtoProtocol();

    Config getConfig();

    DeviceInfoBean getDeviceInfoBean();

    void setDeviceInfoBean(DeviceInfoBean bean);

    /**
     * This is a nullable Boolean, so callers must handle null as well as true and false.
     */
    Boolean isSupportDiff();

    default void onDeviceDelete() {}

    default void clearCache() {}

    default void startRemoterSync() {}

    int deviceNumber();

    int getDeviceNumber();

    void setDeviceNumber(int deviceId);
}
