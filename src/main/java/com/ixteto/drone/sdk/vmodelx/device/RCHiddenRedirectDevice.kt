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

class RCHiddenRedirectDevice(var id: Int) : IBaseDevice {

    private var protoProtocol: ProtoProtocol? = null

    private var keyManager: IKeyManager? = null

    private var dataManager: IDeviceDataManager? = null

    override fun type(): Type {
        return Type.DEV_REMOTER
    }

    @Synchronized
    override fun getKeyManager(): IKeyManager? {
        if (keyManager == null) {
            // getProtoProtocol runs first, so the protocol is created with the id held at this
            // moment.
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
        // getKeyManager creates the key manager if needed, so this reaches a real instance even on
        // first use.
        getKeyManager()!!.setDeviceId(this.id)
        SDKLog.i("RCHiddenRedirectDevice", " RCHiddenRedirectDevice number:${deviceId}")
    }

    override fun getConfig(): Config {
        // This returns the same fixed loopback UDP setup each time, but it is read only once, when
        // the protocol is first made.
        return Config("UDP", "127.0.0.1", 18182,18172, 8192)

    }

    override fun getProtoProtocol(): ProtoProtocol {
        if (protoProtocol == null) {
            protoProtocol = ProtoProtocol(type(), deviceNumber(), getConfig())
        }
        return protoProtocol!!
    }

    override fun getDeviceInfoBean() = DeviceInfoBean()

    override fun onDeviceDelete() {
        // Both managers come into being together in getKeyManager. When dataManager is null, the
        // safe call skips the line and its argument, so no KeyManager is made here.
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
