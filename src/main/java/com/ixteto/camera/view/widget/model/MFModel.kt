/*
 * Holds manual-focus state for the current lens as three StateFlows: the selectable focus
 * distances, the current distance and the focus mode. fixedFrequencyRefresh polls the drone. It
 * rebuilds the distance list from the lens's manual-focus range, skipping the rebuild when the
 * range is unchanged. It then copies mode and distance from the first drone device's gimbal data.
 * setCurMF writes a distance chosen by list index, and changeModel toggles between AF and MF.
 */
package com.ixteto.camera.view.widget.model

import com.ixteto.camera.business.BaseProfessionImagingWidgetModel
import com.ixteto.common.sdk.KeyManagerCoroutineWrapper
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.FocusModeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.RangeStepIntValue
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MFModel : BaseProfessionImagingWidgetModel() {

    private val TAG = "MFModel"

    // 手动对焦参数
    private val _mfParams = MutableStateFlow<List<Int>>(
        listOf(0)
    )
    /**
     * Holds the single entry 0 until the first range arrives through reloadParams.
     */
    val mfParams: StateFlow<List<Int>> = _mfParams

    // 当前选中的手动对焦参数
    private val _curMF = MutableStateFlow(0)
    val curMF: StateFlow<Int> = _curMF

    private val _model = MutableStateFlow(FocusModeEnum.UNKNOWN)
    val model: StateFlow<FocusModeEnum> = _model

    override fun fixedFrequencyRefresh() {
        val lensID = getCurLenID()
        val drone = getCurDrone()
        // With no drone or lens, every flow keeps its previous value.
        if (drone == null || lensID == null) {
            return
        }

        // If the lens reports no manual-focus range, the method returns here, so mode and distance
        // are not refreshed either.
        val manualFocus =
            drone.cameraAbilitySetManger.getCameraSupport2()?.getManualFocus(lensID) ?: return
        reloadParams(manualFocus)
        val firstDroneDevice = DeviceManager.getFirstDroneDevice()
        // The lookup is null when no gimbal entry matches the device's gimbal type, and then
        // nothing below runs.
        val gimbalType = firstDroneDevice?.deviceStateData?.gimbalDataMap?.get(
            DeviceManager.getFirstDroneDevice()?.gimbalDeviceType
        )


        gimbalType?.let { gimbal ->
            // 对焦模式刷新
            val focusModel = gimbal.cameraOperateData.iFocusInfoMode
            if (_model.value != focusModel) {
                _model.value = focusModel
            }

            // 当前MF刷新
            if (_curMF.value != gimbal.cameraOperateData.iCameraMFObjectDistance) {
                _curMF.value = gimbal.cameraOperateData.iCameraMFObjectDistance
            }

        }

    }

    // 上次传进来的对焦参数，去重用
    private var lastRangeStepIntValue: RangeStepIntValue? = null

    private fun reloadParams(range: RangeStepIntValue) {
        val last = lastRangeStepIntValue
        // Fields are compared one by one, so a new object carrying the same min, max and step does
        // not rebuild the list.
        if (last != null && last.min == range.min && last.max == range.max && last.step == range.step) {
            return
        }

        lastRangeStepIntValue = range

        IxtetoLog.i(TAG, "get camera mf range : " + "min :${range.min} , max : ${range.max} , step : ${range.step}")

        // Steps from min and clamps the last value to max. For example, min 0, max 10, step 4
        // gives 0, 4, 8, 10. When min is not below max, the list is just [min].
        val mutableList = mutableListOf<Int>()
        var start = range.min
        mutableList.add(start)
        while (start < range.max) {
            start += range.step
            mutableList.add(minOf(start, range.max))
        }
        _mfParams.value = mutableList
    }

    // 设置MF相关参数
    suspend fun setCurMF(index: Int) {
        val drone = DeviceManager.getFirstDroneDevice() ?: return
        val keyManager = drone.getKeyManager() ?: return

        val mMFObjectDistanceKey =
            KeyTools.createLensKey(CameraKey.KeyCameraMFObjectDistance, getCurLenID())
        // An index outside mfParams returns before any key is written.
        val mMFParam = _mfParams.value.getOrNull(index) ?: return
        IxtetoLog.i(TAG, "set  mf : " + mMFParam)

        KeyManagerCoroutineWrapper.setValue(keyManager, mMFObjectDistanceKey, mMFParam)

        // Runs only after setValue returns, so curMF reflects a value that was sent.
        _curMF.value = mMFParam
    }

    // 对焦模式的切换
    suspend fun changeModel() {
        // Any mode other than AF, including UNKNOWN, switches to AF.
        val mModel = if (_model.value == FocusModeEnum.AF) {
            FocusModeEnum.MF
        } else {
            FocusModeEnum.AF
        }
        val keyManager = getKeyManager() ?: return
        val mFocusInfoModeKey = KeyTools.createLensKey(CameraKey.KeyFocusInfoMode, getCurLenID())

        KeyManagerCoroutineWrapper.setValue(keyManager, mFocusInfoModeKey, mModel)

        if (mModel == FocusModeEnum.MF) {
            // 切换到手动对焦模式后，获取一次MF数值
            getCurMF()
        }
    }

    suspend fun getFocusMode() {
        val keyManager = getKeyManager() ?: return
        _model.value = KeyManagerCoroutineWrapper.getValue(
            keyManager,
            KeyTools.createLensKey(
                CameraKey.KeyFocusInfoMode,
                getCurLenID()
            )
        )
    }

    suspend fun getCurMF() {
        val keyManager = getKeyManager() ?: return
        _curMF.value = KeyManagerCoroutineWrapper.getValue(
            keyManager,
            KeyTools.createLensKey(
                CameraKey.KeyCameraMFObjectDistance,
                getCurLenID()
            )
        )
    }
}
