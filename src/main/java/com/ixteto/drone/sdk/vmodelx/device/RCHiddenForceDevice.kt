/*
 * Models a DEV_REMOTER device reached by UDP on the local host, with its own fixed port pair. Its
 * protocol, key manager and data manager are lazily built. Asking for the key manager first
 * creates the protocol, using the current id, and an EmptyDataManager behind it. Changing the
 * device number forwards the id to that key manager. Deletion unregisters the key manager's
 * listener, resets the key data, then drops the connect listener and releases the protocol.
 */
package com.ixteto.drone.sdk.vmodelx.device

import com.ixteto.drone.sdk.linkage.common.Type
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.pbprotocol.ProtoProtocol
import com.ixteto.drone.sdk.pbprotocol.interaction.config.Config
import com.ixteto.drone.sdk.vmodelx.interfaces.IBaseDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IDeviceDataManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.EmptyDataManager
import com.ixteto.drone.sdk.vmodelx.manager.KeyManager
import com.ixteto.drone.sdk.vmodelx.module.networking.bean.DeviceInfoBean

class RCHiddenForceDevice(var id: Int) : IBaseDevice {

    private var protoProtocol: ProtoProtocol? = null

    private var keyManager: IKeyManager? = null

    private var dataManager: IDeviceDataManager? = null

    override fun type(): Type {
        return Type.DEV_REMOTER
    }

    @Synchronized
    override fun getKeyManager(): IKeyManager?{
        if (keyManager == null) {
            // The order matters: the protocol and data manager are made first, and the protocol
            // captures the id current at this call.
            keyManager = KeyManager(getProtoProtocol(), getDeviceDataManager())
        }
        return keyManager!!
    }

    private fun getDeviceDataManager(): IDeviceDataManager {
        if (dataManager == null) {
            dataManager = EmptyDataManager()
        }
        return dataManager as IDeviceDataManager
    }

    override fun deviceNumber(): Int {
        return this.id
    }

    override fun getDeviceNumber() = id

    override fun setDeviceNumber(deviceId: Int) {
        this.id = deviceId
        // The key manager is built on demand here, so the id is forwarded even if nothing has
        // asked for the key manager before.
        getKeyManager()?.setDeviceId(this.id)
        SDKLog.i("RCHiddenForceDevice", " RCHiddenForceDevice number:${deviceId}")
    }

    override fun getConfig(): Config {
        // These are constant loopback settings; they only take effect when the protocol is first
        // created.
        return Config("UDP", "127.0.0.1", 18123,18113, 8192)

    }

    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            protoProtocol = ProtoProtocol(type(), deviceNumber(), getConfig())
        }
        return protoProtocol!!
    }

    override fun getDeviceInfoBean() = DeviceInfoBean()

    override fun onDeviceDelete() {
        // If the data manager is null, no key manager exists either, and the safe call evaluates
        // nothing, so deleting an unused device does no work.
        dataManager?.unRegisterListenData(getKeyManager() as KeyManager)
        dataManager?.resetAllKeyData()
        protoProtocol?.removeConnectListener()
        protoProtocol?.release()
    }

    override fun isSupportDiff(): Boolean? = false

    override fun getSdkSourceId(): Int {
        return 0
    }

    override fun setDeviceInfoBean(bean: DeviceInfoBean) {

    }
    override fun setSdkSourceId(sourceId: Int) {
    }


}
