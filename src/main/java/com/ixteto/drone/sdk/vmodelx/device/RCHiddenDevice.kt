/*
 * Models a remote-controller device (type DEV_REMOTER) that talks UDP over the loopback address.
 * The protocol, key manager and data manager are all created lazily. The first getKeyManager call
 * builds a KeyManager from getProtoProtocol and an EmptyDataManager. setDeviceNumber passes each
 * new id to the key manager. onDeviceDelete detaches the key manager, clears the key data and
 * releases the protocol.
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

class RCHiddenDevice(var id: Int) : IBaseDevice {

    private var protoProtocol: ProtoProtocol? = null

    private var keyManager: IKeyManager? = null

    private var dataManager: IDeviceDataManager? = null

    override fun type(): Type {
        return Type.DEV_REMOTER
    }

    @Synchronized
    override fun getKeyManager(): IKeyManager? {
        if (keyManager == null) {
            // The first call also builds the protocol and the empty data manager, so the protocol
            // gets whatever id is set at that moment.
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

    override fun getDeviceNumber(): Int {
        return id
    }

    override fun setDeviceNumber(deviceId: Int) {
        this.id = deviceId
        // This creates the key manager if it does not exist yet, so the new id always reaches it.
        getKeyManager()!!.setDeviceId(this.id)
        SDKLog.i("RCHiddenDevice", " RCHiddenDevice number:${deviceId}")
    }

    override fun getConfig(): Config {
        // These are fixed loopback UDP settings; getProtoProtocol reads them only once, when it
        // first builds the protocol.
        return Config("UDP", "127.0.0.1", 19052, 19051, 8192)
    }

    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            protoProtocol = ProtoProtocol(type(), deviceNumber(), getConfig())
        }
        return protoProtocol!!
    }

    override fun getDeviceInfoBean() = DeviceInfoBean()

    override fun onDeviceDelete() {
        // dataManager is only set inside getKeyManager. If no key manager was ever made, the safe
        // call skips the whole line, argument included, so no KeyManager is created during
        // deletion.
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
