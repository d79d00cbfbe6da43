/*
 * Sends enter and exit IMU calibration commands to the remote controller, but only when the app
 * runs on IxtetoRemotePad6_0. Both methods build the same KeyRc60IMUCalibrate key and differ only
 * in the command enum in the Rc60ImuCalibMessageBean. Each launches on viewModelScope, so pending
 * work is cancelled when the ViewModel is cleared. Entering reports its result through callbacks,
 * while exiting gives no result back.
 */
package com.ixteto.setting.business

import androidx.lifecycle.viewModelScope
import com.ixteto.common.base.BaseViewModel
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.appinfo.AppRunningDeviceEnum
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.Rc60ImuCalibMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.enums.ImuCalibrationCommandEnum
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SettingControlCompassVM : BaseViewModel() {

    /**
     * onSuccess fires only after the action finishes. Any exception from key creation or
     * performAction goes to onError through the CoroutineExceptionHandler.
     */
    fun enterRCCalibration(onSuccess: () -> Unit, onError: (Throwable) -> Unit) {
        // Only the IxtetoRemotePad6_0 sends the enter command. Every other device reports success
        // at once without contacting the controller.
        if (AppInfoManager.getAppRunningDevice() == AppRunningDeviceEnum.IxtetoRemotePad6_0) {
            viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                onError(throwable)
            }) {
                val rc60IMUCalibrateKey = KeyTools.createKey(RemoteControllerKey.KeyRc60IMUCalibrate)
                // If remoteKeyManager is null, no command is sent and the handler calls onError.
                (getRemoteKeyManager()
                    ?: throw IllegalStateException("Remote controller key manager unavailable")).let {
                    val enterCalibration =
                        Rc60ImuCalibMessageBean(ImuCalibrationCommandEnum.ENTER_CALIBRATION_MODE)
                    // The coroutine suspends here until the controller answers the enter command
                    // or the call throws.
                    KeyManagerCoroutineWrapper.performAction(
                        it,
                        rc60IMUCalibrateKey,
                        enterCalibration
                    )
                }
                // This is reached only when performAction returned normally. A thrown exception
                // skips it, so onSuccess and onError never both fire for one call.
                onSuccess()
            }
        } else {
            onSuccess()
        }
    }

    /**
     * This takes no callbacks. On devices other than IxtetoRemotePad6_0 it does nothing.
     */
    fun exitRCCalibration() {
        if (AppInfoManager.getAppRunningDevice() == AppRunningDeviceEnum.IxtetoRemotePad6_0) {
            // Failures while leaving calibration mode are ignored
            viewModelScope.launch(CoroutineExceptionHandler { _, _ ->

            }) {
                val rc60IMUCalibrateKey = KeyTools.createKey(RemoteControllerKey.KeyRc60IMUCalibrate)
                // Unlike enter, a null manager here sends nothing and reports nothing, because no
                // exception is raised.
                getRemoteKeyManager()?.let {
                    val exitCalibration =
                        Rc60ImuCalibMessageBean(ImuCalibrationCommandEnum.EXIT_CALIBRATION_MODE)
                    KeyManagerCoroutineWrapper.performAction(
                        it,
                        rc60IMUCalibrateKey,
                        exitCalibration
                    )
                }
            }

        }
    }

}
