/*
 * Pushes the camera lens that the split screen is focused on to the connected aircraft whenever
 * the shared screen state changes. onCreate subscribes publicScreenState to ScreenStateManager
 * under the main lifecycle owner. onMainServiceValid replays the current state when the watched
 * drone's link becomes valid. publicScreenState turns the first codec widget into a gimbal type
 * value and a hopper lens id, then performs the concerned-lens key action on that widget's drone.
 * A per-drone map of acknowledged lens ids stops repeats, so only a changed lens triggers another
 * action.
 */
package com.ixteto.codec.provider.delegate

import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.model.splitscreen.AircraftScreenState
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.sdk.KeyManagerCallbackWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.CameraConcernedLensBean
import com.ixteto.log.IxtetoLog

/**
 * Description :协议计算结果，向当前连接飞机下发
 */
class ScreenStatePublishDelegateActivity(mainProvider: IMainProvider) :
    AbsDelegateActivity(
        mainProvider,
    ) {

    override fun onCreate() {
        super.onCreate()
        // Each state the manager emits is handed to publicScreenState, with the observation bound
        // to the main lifecycle owner.
        ScreenStateManager.getInstance().observerScreenState(delegateProvider.mainLifecycleOwner, ::publicScreenState)
    }

    /**
     * Holds the last lens id each drone acknowledged, keyed by drone device number. It is written
     * only in the success callback, so a failed action leaves the old entry and the same lens is
     * tried again on the next state.
     */
    private val mutableMap = mutableMapOf<Int?, Int?>()

    private fun publicScreenState(state: AircraftScreenState) {
        // Only the main remote controller publishes; on any other device every state is ignored.
        if (DeviceUtils.isMainRC()) {
            val pair = state.getFirstCodecWidget()
            if (pair != null) {
                val hopperType = pair.getGimbalTypeEnum()?.value
                val cameraLensId = pair.widgetType.toLensTypeEnum()
                val drone = pair.drone
                val cargoAbilitySetManager =
                    drone?.abilitySetManager?.cameraAbilitySetManager
                // 吊舱镜头逻辑数值
                val hopperCameraLensId =
                    if (cameraLensId != null && cargoAbilitySetManager != null) {
                        // Translates the widget's lens enum into the drone's own lens id. When
                        // either the enum or the ability manager is missing, the id is null and
                        // nothing is sent.
                        cargoAbilitySetManager.getLenId(
                            cameraLensId,
                        )
                    } else {
                        null
                    }
                if (hopperType != null && hopperCameraLensId != null) {
                    val hopperTypeKey = drone?.deviceNumber()
                    val lenId = mutableMap[hopperTypeKey]
                    // Example: if drone A last acknowledged lens id 2, a new state resolving to 2
                    // sends nothing, while one resolving to 3 sends a bean of (hopperType, 3). A
                    // drone with no entry reads null, so its first resolved lens is always sent.
                    if (lenId != hopperCameraLensId) {
                        val bean = CameraConcernedLensBean(hopperType, hopperCameraLensId)
                        drone?.let {
                            KeyManagerCallbackWrapper.performAction(
                                drone.keyManager,
                                KeyTools.createKey(CameraKey.keyCameraConcernedLensSet),
                                bean,
                                object : CommonCallbacks.CompletionCallbackWithParam<Void?> {
                                    override fun onSuccess(t: Void?) {
                                        mutableMap[drone.deviceNumber] = hopperCameraLensId
                                    }

                                    override fun onFailure(error: IIxtetoCode, msg: String?) {
                                    }
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onMainServiceValid(
        valid: Boolean,
        drone: IIxtetoDroneDevice,
    ) {
        super.onMainServiceValid(valid, drone)
        if (valid) {
            val screenState = ScreenStateManager.getInstance().getScreenState()
            if (screenState != null) {
                val currentDroneId = drone.deviceNumber()
                // Replays only when the drone that just became valid is the one the screen state
                // is watching. The replay still passes through the acknowledged-lens check in
                // publicScreenState.
                if (currentDroneId == screenState.watchDroneNumber) {
                    val latestScreenState = ScreenStateManager.getInstance().getScreenState()
                    if (latestScreenState != null) {
                        IxtetoLog.i("ScreenStatePublishDelegateActivity", "sync screenState to drone")
                        publicScreenState(latestScreenState)
                    }
                }
            }
        }
    }
}
