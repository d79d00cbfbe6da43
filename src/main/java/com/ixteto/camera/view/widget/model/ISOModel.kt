/*
 * Tracks the ISO options, the ISO mode and the ISO value of the active lens as state flows. On
 * each fixedFrequencyRefresh the allowed ISO list is requested from the camera support. The
 * request uses the lens, whether the gimbal camera is in PHOTO work mode, its pattern and its
 * photo-taking mode. The list is republished only when it differs from the previous one, and the
 * mode and value are then copied from the default visible lens data. setISOValue and changeISOMode
 * write through the key manager of the first drone from DeviceManager rather than through
 * getKeyManager.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.CameraWorkModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ImageISOEnum
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ISOModel : BaseProfessionImagingWidgetModel() {
    private val TAG = "ISOModel"

    private val _imageISOParams = MutableStateFlow<List<ImageISOEnum>>(emptyList())

    val imageISOParams: StateFlow<List<ImageISOEnum>> = _imageISOParams

    private var lastIso: List<ImageISOEnum>? = null

    private val _imageISOMode = MutableStateFlow<ISOModeEnum>(ISOModeEnum.AUTO)

    val imageISOMode: StateFlow<ISOModeEnum> = _imageISOMode

    /**
     * Holds -1 until a refresh first copies an ISO value from the camera data.
     */
    private val _curIsoValue = MutableStateFlow<Int>(-1)

    val curIsoValue: StateFlow<Int> = _curIsoValue

    override fun fixedFrequencyRefresh() {
        val currentLenId = getCurLenID() ?: return
        val curDrone = getCurDrone()
        curDrone?.let {
            // Camera data comes from the gimbal entry keyed by the drone's gimbal device type;
            // without that entry nothing is updated on this tick.
            val gimbalData = curDrone.deviceStateData.gimbalDataMap[curDrone.gimbalDeviceType]
            gimbalData?.cameraData?.let {
                val isoList = curDrone.cameraAbilitySetManger.getCameraSupport2()
                    ?.getImageISOList(currentLenId, it.currentMode === CameraWorkModeEnum.PHOTO, it.pattern.value, it.photoTakingMode)
                isoList?.let {
                    reloadParams(it)
                    val cameraData = DeviceUtils.getDefaultVisibleLensCameraData(curDrone)?.professionalCameraData
                    cameraData?.let {
                       if(_imageISOMode.value != it.isoMode){
                           _imageISOMode.value = it.isoMode
                       }

                        if(_curIsoValue.value != it.isoValue){
                            _curIsoValue.value = it.isoValue
                        }
                    }
                }
            }
        }
    }

    private fun reloadParams(isoList: List<ImageISOEnum>) {
        if (lastIso == isoList) {
            return
        } else {
            lastIso = isoList
        }
        IxtetoLog.i(TAG , "isoList : " + isoList)
        _imageISOParams.value = isoList
    }


    suspend fun setISOValue(index: Int) {
        val keyManager = DeviceManager.getFirstDroneDevice()?.keyManager ?: return
        val key = KeyTools.createLensKey(CameraKey.KeyImageIso, getCurLenID())
        // index must lie inside imageISOParams, as get throws for any other index; the enum's
        // value is sent, not the index.
        val imageISOEnum = _imageISOParams.value?.get(index) ?: return
        KeyManagerCoroutineWrapper.setValue(keyManager, key, imageISOEnum.value)
    }

    suspend fun changeISOMode() {
        val keyManager = DeviceManager.getFirstDroneDevice()?.keyManager ?: return
        val key = KeyTools.createLensKey(CameraKey.KeyISOMode, getCurLenID())
        // The request is the opposite of the last mirrored mode: AUTO asks for MANUAL and any
        // other mode asks for AUTO. Because the default is AUTO, a call made before the first
        // refresh asks for MANUAL.
        KeyManagerCoroutineWrapper.setValue(keyManager , key ,  if (_imageISOMode.value === ISOModeEnum.AUTO) ISOModeEnum.MANUAL else ISOModeEnum.AUTO)
    }


}
