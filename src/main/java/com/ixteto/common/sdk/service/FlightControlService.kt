/*
 * Sends flight commands to a drone and reads or writes its obstacle-avoidance switch, each through
 * the device's keyManager inside a coroutine launched on the injected scope. Each public call
 * returns at once and reports its outcome later via the onSuccess or onError callback. Successful
 * reads and writes of obstacle avoidance are remembered per device number, so obstacleAvoidance
 * can answer synchronously without contacting the drone.
 */
package com.ixteto.common.sdk.service

import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.GimbalKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.gimbal.enums.GimbalOrientationEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlightControlService(private val scope: CoroutineScope) {

    /**
     * Cached obstacle-avoidance state keyed by deviceNumber; an entry is only written after the
     * drone accepted a set or returned a get, so a failed call leaves the previous value in place.
     */
    private var obstacleAvoidanceMap: MutableMap<Int, Boolean> = mutableMapOf()

    fun landing(
        droneDevice: IIxtetoDroneDevice,
        isLanding: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        // An exception thrown by the key call is logged and handed to onError instead of
        // onSuccess; if the scope is cancelled, the resulting cancellation does not reach this
        // handler, so neither callback runs.
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e("SettingServiceTag", "landing error ${throwable.message}")
            onError(throwable)
        }) {
            KeyManagerCoroutineWrapper.performAction(
                keyManager,
                KeyTools.createKey(FlightControlKey.keySetLanding),
                isLanding
            )
            // Reached only when performAction returns without throwing.
            onSuccess()
        }
    }

    fun switchGimbalOrientation(
        droneDevice: IIxtetoDroneDevice,
        orientationEnum: GimbalOrientationEnum,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e("SettingServiceTag", "switchGimbalOrientation error ${throwable.message}")
            onError(throwable)
        }) {
            KeyManagerCoroutineWrapper.performAction(
                keyManager,
                KeyTools.createKey(GimbalKey.keyOrientationControl),
                orientationEnum
            )
            onSuccess()
        }
    }

    fun setObstacleAvoidance(
        droneDevice: IIxtetoDroneDevice,
        isOn: Boolean,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e("SettingServiceTag", "setObstacleAvoidance error ${throwable.message}")
            onError(throwable)
        }) {
            KeyManagerCoroutineWrapper.setValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyFcsApasModeEn),
                isOn
            )
            // The cache is updated only after setValue succeeds, so it reflects what the drone
            // accepted rather than what was requested.
            obstacleAvoidanceMap[droneDevice.deviceNumber] = isOn
            onSuccess()
        }
    }

    fun getObstacleAvoidance(
        droneDevice: IIxtetoDroneDevice,
        onSuccess: (Boolean) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        val keyManager = droneDevice.keyManager
        scope.launch(CoroutineExceptionHandler { _, throwable ->
            IxtetoLog.e("SettingServiceTag", "getObstacleAvoidance error ${throwable.message}")
            onError(throwable)
        }) {
            // A result that is not a Boolean makes the cast throw, which goes to onError and
            // leaves the cache untouched.
            val isOn = KeyManagerCoroutineWrapper.getValue(
                keyManager,
                KeyTools.createKey(FlightPropertyKey.keyFcsApasModeEn)
            ) as Boolean
            obstacleAvoidanceMap[droneDevice.deviceNumber] = isOn
            onSuccess(isOn)
        }
    }

    fun obstacleAvoidance(droneDevice: IIxtetoDroneDevice): Boolean {
        // Comparing with true maps a device never queried or set (null) to false.
        return obstacleAvoidanceMap[droneDevice.deviceNumber] == true
    }
}
