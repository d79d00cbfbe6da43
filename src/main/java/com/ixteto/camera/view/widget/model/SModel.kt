/*
 * Keeps the shutter controls for the current lens in sync with the camera and sends shutter
 * changes back to it. On each fixed-frequency refresh it works out the video fps, asks the camera
 * ability set for the supported shutter list, and publishes that list. Only after a list comes
 * back does it publish the current shutter mode and speed. The two suspend methods write
 * lens-scoped camera keys through the key manager. setShutterSpeed picks from the last published
 * list, so its index is only meaningful after at least one refresh has filled shutters.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.ShutterSpeedBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ShutterModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ShutterSpeedData
import com.ixteto.log.IxtetoLog

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SModel : BaseProfessionImagingWidgetModel() {

    private val TAG = "SModel"

    /**
     * Holds the last list passed to reloadParams. When the next poll returns an equal list, it is
     * neither logged nor emitted again.
     */
    private var lastShutters: List<ShutterSpeedData>? = null

    private val _shutters = MutableStateFlow<List<ShutterSpeedData>>(emptyList())
    val shutters: StateFlow<List<ShutterSpeedData>> = _shutters


    private val _shutterModel: MutableStateFlow<ShutterModeEnum> = MutableStateFlow(ShutterModeEnum.MANUAL)
    val shutterModel: StateFlow<ShutterModeEnum> = _shutterModel

    private val _shutterSpeed = MutableStateFlow<ShutterSpeedBean?>(null)
    val shutterSpeed: StateFlow<ShutterSpeedBean?> = _shutterSpeed


    override fun fixedFrequencyRefresh() {
        getCurLenID()?.let {lenID ->
            getCurDrone()?.let { drone ->
                val gimbalData = drone.deviceStateData.gimbalDataMap[drone.gimbalDeviceType]
                val cameraOperateData = gimbalData?.cameraOperateData
                val videoResolutionBean = cameraOperateData?.videoResolutionBean
                // Falls back to 0 when the gimbal data, operate data or resolution bean is
                // missing, and the shutter query still runs with that 0.
                val fps = if (gimbalData == null || cameraOperateData == null || videoResolutionBean == null){
                    0
                }else{
                    videoResolutionBean.fps
                }
                // Needs both camera data and a non-null shutter list; without either, the mode and
                // speed flows keep their previous values.
                drone.deviceStateData.gimbalDataMap[drone.gimbalDeviceType]?.cameraData?.let { cameraData ->
                    drone.cameraAbilitySetManger.getCameraSupport2()?.getShutterList(
                        lenID,
                        cameraData.currentMode == CameraWorkModeEnum.PHOTO,
                        fps,
                        cameraData.photoTakingMode
                    )?.let { shutters ->
                        reloadParams(shutters)
                        // Mode and speed come from the data DeviceUtils returns for the drone, not
                        // from the gimbal entry read above.
                        DeviceUtils.getDefaultVisibleLensCameraData(drone)?.professionalCameraData?.let { p ->
                            if (_shutterModel.value != p.shutterMode){
                                _shutterModel.value = p.shutterMode
                            }
                            // The speed is stored as a numerator and denominator pair, for example
                            // 1 and 500.
                            val shutterSpeedBean =
                                ShutterSpeedBean(p.shutterSpeedNumerator, p.shutterSpeedDenominator)
                            if (_shutterSpeed.value != shutterSpeedBean){
                                _shutterSpeed.value = shutterSpeedBean
                            }
                        }


                    }
                }

            }
        }
    }

    private fun reloadParams(shutters: List<ShutterSpeedData>) {
        if (shutters == lastShutters) return
        lastShutters = shutters
        IxtetoLog.i(TAG,"get shutter : ${shutters.joinToString { it.toString() }}")

        _shutters.value = shutters
    }

    /**
     * Flips AUTO to MANUAL and any other polled mode to AUTO. The local flow is not touched here,
     * so the new mode only appears after a later refresh reads it back from the camera.
     */
    suspend fun changeModel() {

        // Without a key manager, the call returns without writing anything.
        val keyManager = getKeyManager()?: return

        // getCurLenID may be null here and is passed through unchecked.
        val key = KeyTools.createLensKey(CameraKey.KeyShutterMode, getCurLenID())

        KeyManagerCoroutineWrapper.setValue(
            keyManager,
            key, if (_shutterModel.value == ShutterModeEnum.AUTO) ShutterModeEnum.MANUAL else ShutterModeEnum.AUTO
        )
    }

    suspend fun setShutterSpeed(index: Int) {

        val keyManager = getKeyManager()?: return

        val key = KeyTools.createLensKey(CameraKey.KeyShutterSpeed, getCurLenID())
        // An out-of-range index makes getOrNull return null, and the method returns without
        // writing. This happens, for example, with index 5 when only 3 speeds are listed, or with
        // any index before the first refresh.
        val numerator = _shutters.value.getOrNull(index)?.numerator ?: return
        val denominator = _shutters.value.getOrNull(index)?.denominator ?: return
        val shutterSpeedBean =
            ShutterSpeedBean(numerator, denominator)

        KeyManagerCoroutineWrapper.setValue(
            keyManager,
            key,
            shutterSpeedBean
        )
    }
}
