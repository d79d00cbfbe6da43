/*
 * Keeps the exposure compensation choices and the current exposure value of the active lens in
 * state flows for a widget to collect. Each fixedFrequencyRefresh reads the supported range for
 * the current lens and publishes it through reloadParams. It then copies the exposure value of the
 * default visible lens into curEvValue. setEVValue turns an index into evParams back into a
 * compensation value, so it only sends something after a refresh has filled the list.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.service.cameraSetting.CameraSettingService
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class EVModel : BaseProfessionImagingWidgetModel() {

    private val TAG  = "EVModel"

    private val _evParams = MutableStateFlow<List<ExposureExposureCompensationEnum>>(emptyList())

    val evParams: StateFlow<List<ExposureExposureCompensationEnum>> = _evParams

    private val _curEvValue = MutableStateFlow<Double>(0.0)

    val curEvValue: StateFlow<Double> = _curEvValue

    /**
     * Null until the first range arrives, so the first list read is always published.
     */
    private var lastEVParams: List<ExposureExposureCompensationEnum>? = null

    override fun fixedFrequencyRefresh() {
        val curLenID = getCurLenID() ?: return
        val curDrone = getCurDrone()
        curDrone?.let {
            val evList = getCurDrone()?.cameraAbilitySetManger?.getCameraSupport2()?.getExposureCompensationRange(curLenID)
            evList?.let {
                reloadParams(it)

                val cameraData = DeviceUtils.getDefaultVisibleLensCameraData(curDrone)?.professionalCameraData
                cameraData?.let {
                    if(_curEvValue.value == it.exposureValue){
                        return@fixedFrequencyRefresh
                    }
                    _curEvValue.value = it.exposureValue
                }
            }
        }

    }

    private fun reloadParams(evList : List<ExposureExposureCompensationEnum>) {
        if (evList == lastEVParams) {
            return
        } else {
            lastEVParams = evList
        }
        _evParams.value = evList
    }

    /**
     * An out-of-range index, a missing drone or a missing lens each return without sending; index
     * 2 sends the value of the third listed entry, not the number 2.
     */
    suspend fun setEVValue(index : Int) {
        val ev = _evParams.value.getOrNull(index)  ?: return
        val curDrone = getCurDrone() ?: return
        val curLenID = getCurLenID() ?: return
        CameraSettingService.instance.lensSetting.setExposure(curDrone, curLenID, ev.value)
    }


}
