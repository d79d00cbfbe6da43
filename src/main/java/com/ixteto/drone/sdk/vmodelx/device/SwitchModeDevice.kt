/*
 * Represents the switch-mode device as a minimal IBaseDevice: one UDP ProtoProtocol on loopback,
 * built lazily, with a single KeyManager over it backed by an EmptyDataManager. The id is fixed at
 * construction. The setters for device number, SDK source id and device info do nothing, and the
 * matching getters return fixed values.
 */
package com.ixteto.drone.sdk.vmodelx.device

import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

internal class SwitchModeDevice(val id: Int): IBaseDevice {
    private var keyManager: IKeyManager? = null
    private var protoProtocol: ProtoProtocol? = null
    private var nestDataManager: IDeviceDataManager? = null

    override fun type(): Type {
        return Type.DEV_SWITCH_MODE
    }

    /**
     * Synchronized so that concurrent first calls share one KeyManager; unlike RemoteDevice, no
     * upgrade channel is created along the way.
     */
    @Synchronized
    override fun getKeyManager(): IKeyManager {
        if (keyManager == null) {
            keyManager = KeyManager(getProtoProtocol(), getDeviceDataManager())
        }
        return keyManager!!
    }

    private fun getDeviceDataManager(): IDeviceDataManager {
        if (nestDataManager == null) {
            nestDataManager = EmptyDataManager()
        }
        return nestDataManager!!
    }

    override fun deviceNumber(): Int {
        return id
    }

    override fun getDeviceNumber(): Int {
        return id
    }

    override fun setDeviceNumber(deviceId: Int) {

    }

    override fun setSdkSourceId(sourceId: Int) {

    }

    /**
     * Always 0, since setSdkSourceId keeps nothing.
     */
    override fun getSdkSourceId(): Int {
        return 0
    }

    override fun getConfig(): Config {
        return Config(
            "UDP",
            "127.0.0.1",
            18151,
            18150,
            8192)
    }

    /**
     * Created on first use with the fixed id and config; no open call is made here.
     */
    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            protoProtocol = ProtoProtocol(type(), getDeviceNumber(),getConfig())
        }
        return protoProtocol!!
    }

    /**
     * A new empty bean on every call, so changes made to it are not kept.
     */
    override fun getDeviceInfoBean(): DeviceInfoBean {
        return DeviceInfoBean()
    }

    override fun setDeviceInfoBean(bean: DeviceInfoBean) {

    }

    /**
     * Always false, so callers see a definite answer rather than null.
     */
    override fun isSupportDiff(): Boolean? {
        return false
    }
}
