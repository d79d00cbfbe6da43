package com.ixteto.ux.core.base

import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.device.statenew.data.ControlData
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKeyInfo
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.get
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * The SDK as the ux widgets see it: whether a drone is linked, the remote controller's control
 * mode, and the values of a key as a flow (its current value, then every change) for as long as a
 * drone is linked.
 */
class IxtetoSDKModel private constructor() {

    private val connected = MutableStateFlow(false)
    private val control = MutableStateFlow(ControlData(ControlMode.SINGLE, emptyList()))
    private var started = false

    /** True while a drone is linked. */
    val productConnected: StateFlow<Boolean> get() = start().connected.asStateFlow()

    /** The control mode and the drones under control, now and on every change. */
    val controlData: StateFlow<ControlData> get() = start().control.asStateFlow()

    private val droneListener = object : IIxtetoDroneListener {
        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            this@IxtetoSDKModel.connected.value = DeviceManager.getDeviceManager().isConnected()
        }
    }

    private val controlListener = object : IControlDroneListener {
        override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
            control.value = ControlData(mode, droneList)
        }
    }

    @Synchronized
    private fun start(): IxtetoSDKModel {
        if (!started) {
            started = true
            val deviceManager = DeviceManager.getDeviceManager()
            deviceManager.addDroneListener(droneListener)
            DeviceManager.getMultiDeviceOperator().addControlChangeListener(controlListener)
            connected.value = deviceManager.isConnected()
            control.value = ControlData(DeviceManager.getMultiDeviceOperator().controlMode, emptyList())
        }
        return this
    }

    /**
     * The key's values: for a drone key (needsDrone) only while a drone is linked, nothing while
     * none is; for a key of the remote controller itself, always.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun <T> keyFlow(keyInfo: IxtetoKeyInfo<T>, needsDrone: Boolean = true): Flow<T> =
        if (!needsDrone) valuesOf(keyInfo)
        else productConnected.flatMapLatest { linked -> if (linked) valuesOf(keyInfo) else emptyFlow() }

    private fun <T> valuesOf(keyInfo: IxtetoKeyInfo<T>): Flow<T> = callbackFlow {
        val key = keyInfo.create()
        val holder = Any()
        key.get(onSuccess = { trySend(it) })
        key.listen(holder) { trySend(it) }
        awaitClose { key.cancelListen(holder) }
    }

    companion object {
        @get:JvmName("lazyInstance") private val instance by lazy { IxtetoSDKModel() }

        @JvmStatic
        fun getInstance(): IxtetoSDKModel = instance
    }
}
