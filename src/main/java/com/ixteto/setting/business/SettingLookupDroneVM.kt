/*
 * Reads and writes the drone's buzzing status through the key manager of the drone passed in,
 * using the KeyBuzzingStatus key. Each call launches its own coroutine on viewModelScope. On
 * failure, the CoroutineExceptionHandler routes the exception to onError and the success callback
 * is skipped.
 */
package com.ixteto.setting.business

import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingLookupDroneVM : BaseViewModel() {

    fun  getFcsBuzzingStatus(drone: IIxtetoDroneDevice,
                             onSuccess: (Boolean) -> Unit,
                             onError: (Throwable) -> Unit) {

        // The manager is read once, at call time, before the coroutine starts.
        val keyManager =  drone.keyManager

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            val buzzingKey = KeyTools.createKey(FlightPropertyKey.KeyBuzzingStatus)
            val buzzingStatus = KeyManagerCoroutineWrapper.getValue(
                keyManager,
                buzzingKey
            )
            // Runs only if getValue returned without throwing, and passes on the value read.
            onSuccess(buzzingStatus)

        }
    }

    fun setFcsBuzzingStatus(drone: IIxtetoDroneDevice,
                            buzzingStatus: Boolean,
                            onSuccess: () -> Unit,
                            onError: (Throwable) -> Unit) {

        val keyManager =  drone.keyManager

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            onError(throwable)
        }) {
            val buzzingKey = KeyTools.createKey(FlightPropertyKey.KeyBuzzingStatus)
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                buzzingKey,
                buzzingStatus
            )
            // Called only after setValue completes, so it confirms the write rather than just the
            // request.
            onSuccess()
        }
    }
}
