/*
 * Turns drone warning keys into device status objects and notifies registered listeners. On
 * construction it subscribes to two keys through the drone's key manager: a single runtime warning
 * and a full warning list. Each change is converted into IxtetoDeviceStatus values (id as string,
 * name and WarningLevel), cached as the current status or list, and sent to every listener along
 * with the previous value. destroy clears the listeners and cancels both subscriptions.
 */
package com.ixteto.drone.sdk.v2.manager

import com.ixteto.drone.sdk.v2.bean.IxtetoDeviceStatus
import com.ixteto.drone.sdk.v2.callback.IxtetoDeviceStatusChangeListener
import com.ixteto.drone.sdk.v2.enums.WarningLevel
import com.ixteto.drone.sdk.v2.interfaces.IDeviceStatusManager
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.common.bean.WarningAtom

class DeviceStatusManager(val drone: IIxtetoDroneDevice) : IDeviceStatusManager {
    private val keyRuntime: IxtetoKey<WarningAtom> = KeyTools.createKey(CommonKey.keyDroneRuntimeWarning)
    private val keyWarning: IxtetoKey<List<WarningAtom>> = KeyTools.createKey(CommonKey.keyDroneWarning)
    private val listeners = mutableSetOf<IxtetoDeviceStatusChangeListener>()
    /**
     * Latest runtime warning status; null until the first runtime change arrives.
     */
    private var currentStatus: IxtetoDeviceStatus? = null
    /**
     * Latest warning list; empty until the first list change that differs from the previous one.
     */
    private var currentStatusList :List<IxtetoDeviceStatus> = emptyList()
    override fun addIxtetoDeviceStatusChangeListener(listener: IxtetoDeviceStatusChangeListener) {
        listeners.add(listener)
    }

    override fun removeIxtetoDeviceStatusChangeListener(listener: IxtetoDeviceStatusChangeListener) {
        listeners.remove(listener)
    }

    override fun clearAllListeners() {
        listeners.clear()
    }

    override fun getCurrentDeviceStatus(): IxtetoDeviceStatus? {
        return currentStatus
    }

    override fun getCurrentDeviceStatusList(): List<IxtetoDeviceStatus> {
        return currentStatusList
    }

    private val runtimeCallback = object : CommonCallbacks.KeyListener<WarningAtom> {
        // Builds the old status from the previous atom, or null when there was none, then replaces
        // the cached status and passes old and new to each listener; unlike the list path, it
        // notifies even when the value is unchanged.
        override fun onValueChange(oldValue: WarningAtom?, newValue: WarningAtom) {
            oldValue?.warningId?.let {
                IxtetoDeviceStatus(
                    it.value.toString(), it.name, WarningLevel.findEnum(it.level)
                )
            }.apply {
                val oldDeviceStatus = this
                currentStatus = IxtetoDeviceStatus(
                    newValue.warningId.value.toString(), newValue.warningId.name,
                    WarningLevel.findEnum(newValue.warningId.level)
                )
                listeners.forEach {
                    it.onDeviceStatusUpdate(oldDeviceStatus, currentStatus!!)
                }
            }
        }
    }
    private val warningCallback = object : CommonCallbacks.KeyListener<List<WarningAtom>> {
        // Only proceeds when the lists differ as sets; for example, old [A, B] and new [B, A] give
        // no notification, while old null and new [A] does.
        override fun onValueChange(oldValue: List<WarningAtom>?, newValue: List<WarningAtom>) {
            newValue.takeIf {
                !collectionEquals(oldValue, newValue)
            }?.apply {
                (oldValue?.map {
                    IxtetoDeviceStatus(
                        it.warningId.value.toString(),
                        it.warningId.name,
                        WarningLevel.findEnum(it.warningId.level)
                    )
                } ?: emptyList()).apply {
                    val oldStatusList = this
                    currentStatusList = newValue.map {
                        IxtetoDeviceStatus(
                            it.warningId.value.toString(), it.warningId.name,
                            WarningLevel.findEnum(it.warningId.level)
                        )
                    }
                    listeners.forEach {
                        it.onDeviceStatusListUpdate(oldStatusList, currentStatusList)
                    }
                }
            }
        }
    }

    /** Compares both warning lists as sets, ignoring order. */
    private fun collectionEquals(oldCollection: List<WarningAtom>?, newCollection: List<WarningAtom>): Boolean {
        // Set subtraction also ignores duplicates: [A, A] against [A] counts as equal, and a null
        // old list against an empty new one counts as equal, so nothing is sent.
        return (oldCollection?.subtract(newCollection.toSet()) ?: emptySet<WarningAtom>()).isEmpty()
                && (newCollection.subtract(oldCollection?.toSet() ?: emptySet())).isEmpty()

    }

    /**
     * Stays after the callback properties because Kotlin runs property initializers and init
     * blocks in textual order; placed earlier, the callbacks would still be null when registered.
     */
    init {
        drone.keyManager.listen(keyRuntime, runtimeCallback)
        drone.keyManager.listen(keyWarning, warningCallback)
    }

    /**
     * Cancels with the same key and callback instances that were passed to listen, so both
     * subscriptions are matched.
     */
    fun destroy() {
        listeners.clear()
        drone.keyManager.cancelListen(keyRuntime, runtimeCallback)
        drone.keyManager.cancelListen(keyWarning, warningCallback)
    }
}
