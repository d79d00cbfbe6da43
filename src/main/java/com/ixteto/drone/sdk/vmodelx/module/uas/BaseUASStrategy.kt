/*
 * Default Remote ID strategy: on the main remote controller it keeps one ModelXUASConsumer per
 * drone and passes setting calls on to them. init registers this as a drone listener and creates
 * consumers for drones that are already connected. onMainServiceValid replaces a drone's consumer,
 * onDroneChangedListener destroys it on disconnect, and destroy unregisters and tears all of them
 * down. The registration number, data block and pilot ID are cached in fields and returned for any
 * drone. Broadcast parameters are fixed constants that subclasses may override.
 */
package com.ixteto.drone.sdk.vmodelx.module.uas

import com.ixteto.drone.sdk.libbase.error.IxtetoStatusCode
import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IUASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.RemoteIdStatusEnum
import com.ixteto.drone.sdk.vmodelx.manager.uas.AreaStrategy
import com.ixteto.drone.sdk.vmodelx.manager.uas.UASRemoteIDManager
import com.ixteto.drone.sdk.vmodelx.module.uas.consumer.ModelXUASConsumer

open class BaseUASStrategy : IUASStrategy,
    IIxtetoDroneListener {

    /**
     * Keyed by device object, but lookups differ: getDataBlockStatus matches by droneSn,
     * getUASRemoteIDWorkStatus by deviceNumber.
     */
    private val consumers = mutableMapOf<IIxtetoDroneDevice, IUASRemoteIDManager>()
    /**
     * Last values set, kept even when no consumer accepted them; the getters return them
     * regardless of which drone asks.
     */
    private var _dataBlock: String? = null
    private var _uasRegistrationNumber: String? = null
    private var _uasPilotID: String? = null
    private fun isMainRC():Boolean{
        return DeviceManager.getMultiDeviceOperator().isMainRC
    }

    override fun init() {
        SDKLog.i("UASRemoteID", "init strategy : $this")
        DeviceManager.getDeviceManager().addDroneListener(this)

        // On a non-main controller no consumers exist, so fan-out calls do nothing and queries
        // fall back to their defaults.
        if (isMainRC()) {
            DeviceManager.getDeviceManager().droneDevices.forEach {
                if (it.isConnected) {
                    // Each consumer takes the global enable flag as it is now and is initialised
                    // before use.
                    consumers[it] =  ModelXUASConsumer(it, this,UASRemoteIDManager.get().isUASRemoteIDEnable()).also {
                        it.init()
                    }
                }
            }
        }
    }
    override fun destroy() {
        // The listener is removed first, so no consumer is created for this strategy while the map
        // is being torn down.
        DeviceManager.getDeviceManager().removeDroneListener(this)
        consumers.entries.forEach {
            it.value.destroy()
        }
        consumers.clear()
    }

    override fun setUASRemoteIDAreaStrategy(strategy: AreaStrategy) {
        consumers.entries.forEach {
            it.value.setUASRemoteIDAreaStrategy(strategy)
        }
    }

    override fun setUASRegistrationNumber(
        sn: String,
        number: String,
        dataBlock: String,
        callback: CommonCallbacks.CompletionCallback?,
    ) {
        _uasRegistrationNumber = number
        _dataBlock = dataBlock
        var queried = false
        consumers.entries.forEach {
            val drone = it.key
            val consumer = it.value
            // Only drones with a non-empty serial equal to sn receive the call; if none match, the
            // callback fails with DEVICE_DISCONNECTED.
            if(drone.droneSn.isNullOrEmpty().not() && drone.droneSn == sn){
                queried = true
                consumer.setUASRegistrationNumber(sn,number,dataBlock,callback)
            }
        }
        if(!queried){
            callback?.onFailure(IxtetoStatusCode.DEVICE_DISCONNECTED)
        }
    }

    override fun setUASPilotID(id: String, callback: CommonCallbacks.CompletionCallback?) {
        // The same callback goes to every consumer; with no consumers it is never invoked.
        _uasPilotID = id
        consumers.entries.forEach {
            it.value.setUASPilotID(id, callback)
        }
    }

    /**
     * Returns the first consumer's answer whose drone serial equals the given one, else false.
     */
    override fun getDataBlockStatus(drone: IIxtetoDroneDevice): Boolean {
        consumers.entries.forEach {
            val device = it.key
            val consumer = it.value
            if(device.droneSn == drone.droneSn){
                return consumer.getDataBlockStatus(drone)
            }
        }
        return false
    }

    /**
     * Matched by deviceNumber; UNKNOWN when no consumer belongs to that device.
     */
    override fun getUASRemoteIDWorkStatus(droneDevice: IIxtetoDroneDevice): RemoteIdStatusEnum {
        consumers.entries.forEach {
            val drone = it.key
            val consumer = it.value
            if(drone.deviceNumber == droneDevice.deviceNumber){
                return consumer.getUASRemoteIDWorkStatus(droneDevice)
            }
        }
        return RemoteIdStatusEnum.UNKNOWN
    }

    override fun setUASRemoteIDEnable(enable: Boolean) {
        consumers.entries.forEach {
            val consumer = it.value
            consumer.setUASRemoteIDEnable(enable)
        }

    }

    override fun needRCPosition(): Int {
        return 0
    }

    /**
     * Acts only on the main controller and only when the service becomes valid; an invalid signal
     * leaves the existing consumer in place.
     */
    override fun onMainServiceValid(valid: Boolean, drone: IIxtetoDroneDevice) {
        if(isMainRC().not()){
            return
        }
        if(valid.not()){
            return
        }
        SDKLog.i("UASRemoteID", "onMainServiceValid valid ${getAreaStrategy()} drone :$drone")
        // The old consumer is destroyed before its replacement is created, so each drone key holds
        // at most one live consumer.
        consumers.remove(drone)?.destroy()
        consumers[drone] = ModelXUASConsumer(drone,this,UASRemoteIDManager.get().isUASRemoteIDEnable()).also {
            it.init()
        }
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        SDKLog.d("UASRemoteID", "onDroneChangedListener connected : $connected , drone : $drone")
        // Connect events are ignored here; consumers are created in onMainServiceValid.
        if(connected){
            return
        }
        consumers.remove(drone)?.destroy()
    }

    override fun isUASRemoteIDEnable(): Boolean {
        // True if at least one consumer reports enabled; false when there are none.
        return consumers.values.any { it.isUASRemoteIDEnable() }
    }

    override fun getAreaStrategy(): AreaStrategy {
        return AreaStrategy.UNKNOWN
    }

    override fun isVerify(droneDevice: IIxtetoDroneDevice): Boolean {
        return true
    }

    override fun getUasRegistrationNumber(droneDevice: IIxtetoDroneDevice): String? {
        return _uasRegistrationNumber
    }

    override fun getDataBlock(droneDevice: IIxtetoDroneDevice): String? {
        return _dataBlock
    }

    override fun getUasPilotID(): String? {
        return _uasPilotID
    }

    override fun getBroadcastMode(): Int {
        return 1
    }

    override fun getBroadMessageRate(): Int {
        return 1
    }

    override fun getBroadcastChannel(): Int {
        return 6
    }

    override fun getBroadcastFrequency(): Int {
        return 1
    }

    override fun isEnableRid(): Boolean {
        return false
    }

}
