package com.ixteto.drone.sdk.vmodelx.interfaces;

import com.ixteto.drone.sdk.vmodelx.remotestate.RemoteCacheData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

//遥控器
// (Declared in Java so that Kotlin callers can read its getters as properties.)
public interface IIxtetoRemoteDevice extends IBaseDevice {
    IKeyManager getATKeyManager();

    String getVersion();
    //重启设备
    boolean rebootDevice();

    /**
     * The serial arrives through onSuccess. snImmediately is a plain property read with no
     * callback.
     */
    void getRemoteSn(Function1<String, Unit> onSuccess);

    String getSnImmediately();
    RemoteCacheData getDeviceStateData();

    //遥控器类型
    String getRcType();
}
