/*
 * Keeps the white-balance controls for the current lens in sync with the camera. Each refresh
 * fetches the supported modes and the custom colour-temperature range. It expands the range into a
 * list of selectable temperatures and publishes both lists. It also publishes the current mode and
 * temperature, but only when both lists were returned. setWbModel sends a mode directly, while
 * setCustomValue takes an index into wbParams, so it depends on an earlier refresh.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.WhiteBalanceEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class WBModel : BaseProfessionImagingWidgetModel() {

    private val TAG = "WBModel"

    private val _wbModels = MutableStateFlow<List<WhiteBalanceEnum>>(emptyList())
    val wbModels: StateFlow<List<WhiteBalanceEnum>> = _wbModels
    private val _wbParams = MutableStateFlow<List<Int>>(emptyList())
    val wbParams: StateFlow<List<Int>> = _wbParams
    private val _curWBModel = MutableStateFlow(WhiteBalanceEnum.UNKNOWN)
    val curWBModel: StateFlow<WhiteBalanceEnum> = _curWBModel
    private val _curWBValue :MutableStateFlow<Int> = MutableStateFlow(0)
    val curWBValue: StateFlow<Int> = _curWBValue

    override fun fixedFrequencyRefresh() {
        getCurLenID()?.let { lensID ->
            getCurDrone()?.let { drone ->
                drone.cameraAbilitySetManger.getCameraSupport2()?.getWhiteBalanceList(lensID)
                    ?.let {
                        drone.cameraAbilitySetManger.getCameraSupport2()?.getCustomColorTemperatureRange(
                            lensID
                        )?.let { tempRange ->
                            reloadParams(it to tempRange)
                            // Skipped when either the mode list or the temperature range is null,
                            // so the current values keep their previous state.
                            DeviceUtils.getDefaultVisibleLensCameraData(drone)?.professionalCameraData?.let { p ->
                                if (_curWBModel.value != p.whiteMode) {
                                    _curWBModel.value = p.whiteMode
                                }
                                if (_curWBValue.value!= p.colorTemperature){
                                    _curWBValue.value = p.colorTemperature
                                }
                            }


                        }
                    }
            }
        }
    }

    /**
     * Unlike the shutter model, this keeps no copy of the last input, so every refresh rebuilds
     * the temperature list.
     */
    fun reloadParams(pair: Pair<List<WhiteBalanceEnum>, RangeStepIntValue>) {
        _wbModels.value = pair.first

        // Expand the colour temperature range into selectable values
        var temp = pair.second.min
        val max = pair.second.max
        val step = pair.second.step
        val params = arrayListOf<Int>()
        // The minimum is always added, so min at or above max gives a one-element list.
        params.add(temp)
        // Each pass adds one step until max is reached. For example, min 2000, max 2200 and step
        // 100 give the list 2000, 2100, 2200.
        while (temp < max) {
            temp += step
            params.add(temp)
        }
        _wbParams.value = params

    }

    suspend fun setWbModel(model: WhiteBalanceEnum) {
        // The key is built before the key-manager check; with no key manager the call is a no-op.
        val key = KeyTools.createLensKey(CameraKey.KeyCameraWhiteBalanceType, getCurLenID())
        val keyManager = getKeyManager()?: return

        KeyManagerCoroutineWrapper.setValue(
            keyManager, key, model

        )

    }

    suspend fun setCustomValue(index: Int) {
        // An index outside the expanded list sends nothing.
        _wbParams.value.getOrNull(index)?.let {
            val key = KeyTools.createLensKey(CameraKey.KeyCameraWhiteBalanceColorTemp, getCurLenID())
            val keyManager = getKeyManager()?:return
            KeyManagerCoroutineWrapper.setValue(
                keyManager, key, it
            )
        }
    }


}
