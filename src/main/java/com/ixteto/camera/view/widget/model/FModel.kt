/*
 * Mirrors the aperture state of the active lens into state flows: the supported f-number list, the
 * current aperture value and the aperture mode. fixedFrequencyRefresh reads the range for the
 * current lens and republishes it only when it differs from the last one. It then copies the value
 * and the mode from the default visible lens data, and skips both when no range is available.
 * setFValue and changeFModel write back through lens keys on the key manager. The mode toggle
 * reads curFmodel, so it expects a refresh to have run already.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class FModel : BaseProfessionImagingWidgetModel() {

    private val TAG = "FModel"

    private val _fParams = MutableStateFlow<List<Double>>(emptyList())

    val fParams: StateFlow<List<Double>> = _fParams

    private var lastFParams: List<Double>? = null

    private val _curFValue = MutableStateFlow<Double>(0.0)

    val curFValue: StateFlow<Double> = _curFValue

    /**
     * Starts as MANUAL, so a changeFModel call made before the first refresh requests AUTO.
     */
    private val _curFmodel = MutableStateFlow(ApertureModeEnum.MANUAL)

    val curFmodel: StateFlow<ApertureModeEnum> = _curFmodel

    override fun fixedFrequencyRefresh() {
        val curLenID = getCurLenID() ?: return
        val curDrone = getCurDrone()

        curDrone?.let {
            val fList = getCurDrone()?.cameraAbilitySetManger?.getCameraSupport2()?.getApertureRange(curLenID)
            fList?.let {
                reloadParams(it)
                val cameraData = DeviceUtils.getDefaultVisibleLensCameraData(curDrone)?.professionalCameraData
                cameraData?.let {
                    if(_curFValue.value != it.apertureValue){
                        _curFValue.value = it.apertureValue
                    }

                    if(_curFmodel.value != it.apertureMode){
                        _curFmodel.value = it.apertureMode
                    }
                }
            }

        }
    }

    private fun reloadParams(fList : List<Double>){
        if(fList == lastFParams){
            return
        }

        lastFParams = fList

        _fParams.value = fList
        IxtetoLog.i(TAG , "F LIST  : " + fList)
    }

    /**
     * index must lie inside fParams, since List.get throws for any other index; with no key
     * manager the call returns after building the key and logging, without sending.
     */
    suspend fun setFValue(index : Int){
        val fSizeKey = KeyTools.createLensKey(CameraKey.KeyApertureSize, getCurLenID())
        val curF = _fParams.value.get(index)
        IxtetoLog.d(TAG , "setFValue : " + curF)
        KeyManagerCoroutineWrapper.setValue(getKeyManager() ?: return , fSizeKey, curF)
    }

    suspend fun changeFModel() {
        val imageIsoModeKey = KeyTools.createLensKey(CameraKey.KeyApertureMode, getCurLenID())
        // MANUAL becomes AUTO; any other mode becomes MANUAL.
        val invertFModel = if(_curFmodel.value == ApertureModeEnum.MANUAL){
            ApertureModeEnum.AUTO
        }else{
            ApertureModeEnum.MANUAL
        }
        IxtetoLog.d(TAG , "changeFModel : " + invertFModel)
        KeyManagerCoroutineWrapper.setValue(getKeyManager() ?: return ,imageIsoModeKey , invertFModel)
    }
}
