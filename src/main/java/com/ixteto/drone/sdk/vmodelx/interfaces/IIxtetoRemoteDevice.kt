package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.vmodelx.remotestate.RemoteCacheData

//遥控器
interface IIxtetoRemoteDevice : IBaseDevice {
    fun getATKeyManager(): IKeyManager

    fun getVersion(): String
    //重启设备
    fun rebootDevice(): Boolean

    /**
     * The serial arrives through onSuccess. snImmediately is a plain property read with no
     * callback.
     */
    fun getRemoteSn(onSuccess:(String) -> Unit)

    val snImmediately:String
    fun getDeviceStateData(): RemoteCacheData

    //遥控器类型
    val rcType:String
}
