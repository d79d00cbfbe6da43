package com.ixteto.drone.sdk.vmodelx.interfaces

import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

/**
 * getUpgradeKeyManager defaults to null, and onDeviceDelete, clearCache and startRemoterSync
 * default to no-ops.
 */
interface IBaseDevice {

    fun getKeyManager(): IKeyManager?

    fun getUpgradeKeyManager(): IKeyManager? {
        return null
    }

    //设备唯一标识
    fun type(): Type
    //多端连接sdk源
    fun getSdkSourceId():Int
    fun setSdkSourceId(sourceId:Int)

    fun getProtoProtocol():ProtoProtocol

    fun getConfig():Config

    fun getDeviceInfoBean(): DeviceInfoBean

    fun setDeviceInfoBean(bean: DeviceInfoBean)

    /**
     * This is a nullable Boolean, so callers must handle null as well as true and false.
     */
    fun isSupportDiff(): Boolean?

    fun onDeviceDelete(){}

    fun clearCache(){}

    fun startRemoterSync(){}

    fun deviceNumber():Int

    fun getDeviceNumber():Int

    fun setDeviceNumber(deviceId:Int)
}
