/*
 * Reads and writes two drone settings: the GPS mode through a flight-property key, and the FCC/CE
 * mode through an air-link key. Each call builds the key with KeyTools and runs the wrapper inside
 * viewModelScope. Results come back only through onSuccess or onError callbacks.
 */
package com.ixteto.common.sdk.business

import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IKeyManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.AirLinkKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.alink.enums.FccCeModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneGpsEnum
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingAdvanceVM : BaseViewModel() {

    /**
     * If getKeyManager() returns null, onError runs at once and no coroutine starts. Otherwise any
     * exception from the read becomes onError with the throwable's text, so onSuccess only ever
     * receives a value that was read.
     */
    fun getKeyFcsSwitchGpsMode(onSuccess: (DroneGpsEnum) -> Unit, onError: (String) -> Unit) {
        getKeyManager()?.let {
            val handler = CoroutineExceptionHandler { _, throwable ->
                onError("throwable=$throwable")
            }
            // Clearing the view model cancels this coroutine, and then neither callback runs,
            // because cancellation is not passed to the exception handler.
            viewModelScope.launch(handler) {
                val key = KeyTools.createKey(FlightPropertyKey.getKeyFcsSwitchGpsMode())
                val value: DroneGpsEnum = KeyManagerCoroutineWrapper.getValue(it, key)
                onSuccess.invoke(value)
            }
        } ?: let { onError.invoke("keyManager is null") }
    }

    /**
     * Handles null and errors the same way as the getter; onSuccess fires only after setValue
     * returns without throwing.
     */
    fun setKeyFcsSwitchGpsMode(
        droneGps: DroneGpsEnum,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ) {
        getKeyManager()?.let {
            val handler = CoroutineExceptionHandler { _, throwable ->
                onError("throwable=$throwable")
            }
            viewModelScope.launch(handler) {
                val key = KeyTools.createKey(FlightPropertyKey.getKeyFcsSwitchGpsMode())
                KeyManagerCoroutineWrapper.setValue(it, key, droneGps)
                onSuccess.invoke()
            }
        } ?: let { onError.invoke("keyManager is null") }
    }

    /**
     * Unlike the GPS pair, these use a non-null key manager, and onError carries no failure
     * detail.
     */
    fun getKeyALinkFccCeMode(onSuccess: (FccCeModeEnum) -> Unit, onError: () -> Unit) {
        val km = getATKeyManager()
        val handler = CoroutineExceptionHandler { _, _ ->
            onError()
        }
        viewModelScope.launch(handler) {
            val key = KeyTools.createKey(AirLinkKey.getKeyALinkFccCeMode())
            val value: FccCeModeEnum = KeyManagerCoroutineWrapper.getValue(km, key)
            onSuccess.invoke(value)
        }
    }

    fun setKeyALinkFccCeMode(
        mode: FccCeModeEnum,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        val km = getATKeyManager()
        viewModelScope.launch(CoroutineExceptionHandler { _, _ ->
            onError()
        }) {
            val key = KeyTools.createKey(AirLinkKey.getKeyALinkFccCeMode())
            KeyManagerCoroutineWrapper.setValue(km, key, mode)
            onSuccess.invoke()
        } ?: onError()
    }

    /**
     * Takes the air-link key manager from the local remote device.
     */
    private fun getATKeyManager(): IKeyManager {
        return DeviceManager.getDeviceManager().localRemoteDevice.atKeyManager
    }
}
