/*
 * Describes a nest device identified by the number passed to its constructor, which talks over a
 * loopback UDP Config built from Config.REMOTE_PORT and Config.REMOTE_SEND_PORT. getKeyManager
 * lazily builds one KeyManager from a cached ProtoProtocol and a cached EmptyDataManager and
 * returns that same manager on later calls. Unlike the base station, this class never calls open()
 * on its protocol. The setters do nothing, so the number, info bean and source id stay fixed.
 */
package com.ixteto.drone.sdk.vmodelx.device

import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoNestDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

@Deprecated("Deprecated, 机巢用遥控设备，端口一样")
class NestDevice(val id:Int) : IIxtetoNestDevice {

    private var protoProtocol: ProtoProtocol? = null
    private var nestDataManager: IDeviceDataManager? = null
    private var keyManager: IKeyManager? = null

    override fun type(): Type {
        return Type.DEV_NEST
    }


    /**
     * Synchronized so that concurrent first calls share one KeyManager; the protocol and data
     * manager it uses are cached by their own getters.
     */
    @Synchronized
    override fun getKeyManager(): IKeyManager {
        return keyManager ?: KeyManager(getProtoProtocol(), getDeviceDataManager()).also {
            keyManager = it
        }
    }

    private fun getDeviceDataManager(): IDeviceDataManager {
        return nestDataManager ?: EmptyDataManager().also {
            nestDataManager = it
        }
    }

    override fun deviceNumber(): Int {
        return id
    }

    override fun getDeviceNumber(): Int {
        return id
    }

    override fun getConfig(): Config {
        return Config("UDP","127.0.0.1", Config.REMOTE_PORT, Config.REMOTE_SEND_PORT, 8192 )
    }

    override fun getProtoProtocol(): ProtoProtocol {
        return protoProtocol ?: ProtoProtocol(type(), getDeviceNumber(), getConfig()).also {
            protoProtocol = it
        }
    }

    /**
     * Returns a new empty bean on every call, since setDeviceInfoBean stores nothing.
     */
    override fun getDeviceInfoBean(): DeviceInfoBean {
        return DeviceInfoBean()
    }

    override fun isSupportDiff(): Boolean? {
        return false
    }

    override fun getSdkSourceId(): Int {
        return 0
    }

    override fun setDeviceNumber(deviceId: Int) {
    }

    override fun setDeviceInfoBean(bean: DeviceInfoBean) {
    }

    override fun setSdkSourceId(sourceId: Int) {
    }



}
