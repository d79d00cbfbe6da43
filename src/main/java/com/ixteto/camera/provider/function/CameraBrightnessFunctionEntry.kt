/*
 * Offers a shortcut that adjusts exposure compensation on the default visible lens of the single
 * controlled drone through a popup slider. It is enabled only in single control with a connected
 * drone, super sensitivity not switched on, and a non-empty exposure compensation range for that
 * lens. The enable state is re-checked whenever the shared view model's super sensitivity value
 * changes and after camera abilities are fetched. On start, an active AE lock on any lens shows a
 * toast naming those lenses instead of the popup. Otherwise the popup starts at the current
 * exposure value, and each slider change is sent to the drone through the view model.
 */
package com.ixteto.camera.provider.function

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.camera.view.CameraBrightnessPopupWindow
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.extension.getNameStr
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.device.DroneType
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.log.IxtetoLog

/**
 * @title CameraBrightnessFunctionEntry
 * @describe 亮度
 */
class CameraBrightnessFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * Scoped to the activity, so every entry created from the same activity shares this instance;
     * the cast throws if mainContext is not a ComponentActivity.
     */
    private val cameraSettingVM: CameraSettingVM =
        ViewModelProvider(mainProvider.mainContext as ComponentActivity).get(
            CameraSettingVM::class.java
        )

    override fun getFunctionType(): FunctionType {
        return FunctionType.CameraBrightness
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_camera_brightness)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_camera_brightness
    }

    override fun functionEnableCondition(): Boolean {
        // Having no controlled drone or no default visible lens disables the function before any
        // range lookup.
        val drone = DeviceUtils.singleControlDrone() ?: return false
        val lens = DeviceUtils.getDefaultVisibleLensType(drone) ?: return false
        val cameraSupport = DeviceUtils.singleControlDrone()?.abilitySetManager?.cameraAbilitySetManager?.getCameraSupport2()
        val exposureCompensationRangeList = cameraSupport?.getExposureCompensationRange(lens)
        // A null or empty range marks the lens as having no brightness control, which disables the
        // function below.
        val isSpecial = exposureCompensationRangeList.isNullOrEmpty()
        IxtetoLog.i("CameraSettingTag", "isSupperBrightness = ${!isSpecial}")
        // A null super sensitivity value counts as off, because only an explicit true blocks the
        // function.
        return if (DeviceUtils.isSingleControl()) {
            DeviceUtils.singleControlDrone()?.let { droneInfo ->
                droneInfo.isConnected() && cameraSettingVM.generalSetting.superSensitivityLD.value != true && !isSpecial
            } ?: false
        } else {
            false
        }
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        // Bound to the main lifecycle owner, so toggling super sensitivity recomputes the enable
        // state without polling.
        cameraSettingVM.generalSetting.superSensitivityLD.observe(
            mainProvider.mainLifecycleOwner
        ) { updateFunctionEnableStatus() }
    }

    override fun functionEnableDependsOnAircraft(): Boolean {
        return true
    }

    override fun onCameraAbilityFetchListener(
        localFetched: Boolean,
        remoteFetched: Boolean,
        drone: IIxtetoDroneDevice
    ) {
        super.onCameraAbilityFetchListener(localFetched, remoteFetched, drone)
        // A fetch can change the supported exposure range, which functionEnableCondition depends
        // on.
        updateFunctionEnableStatus()
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        DeviceUtils.singleControlDrone()?.let { droneInfo ->
            DeviceUtils.getDefaultVisibleLensType(droneInfo)?.let { defaultLensType ->
                val aeLockDesc = isAELocked(droneInfo)
                // A non-empty result means at least one lens has an active AE lock, and the toast
                // names those lenses.
                if (aeLockDesc.isNotEmpty()) {
                    IxtetoToast.normalToast(
                        mainProvider.mainContext,
                        mainProvider.mainContext.getString(
                            R.string.common_text_exit_focus_lock_of_screen,
                            aeLockDesc
                        )
                    )
                } else {
                    val cameraSupport =
                        droneInfo.abilitySetManager.cameraAbilitySetManager.getCameraSupport2()
                    val exposureCompensationRangeList =
                        cameraSupport?.getExposureCompensationRange(defaultLensType)
                    val progressPop =
                        CameraBrightnessPopupWindow(mainProvider.mainContext, exposureCompensationRangeList)
                    val cameraData = DeviceUtils.getDefaultVisibleLensCameraData(droneInfo)
                    val professionalCameraData = cameraData?.professionalCameraData
                    // Falls back to 0.0 when the lens has no camera data or no professional data.
                    val progressValue = if (cameraData != null && professionalCameraData != null) {
                        professionalCameraData.exposureValue
                    } else {
                        0.0
                    }
                    progressPop.setProgress(progressValue)
                    progressPop.setCameraBrightnessChangeListener(
                        object : CameraBrightnessPopupWindow.ICameraBrightnessChangeListener {
                            override fun onValueChange(progress: Double) {
                                // The lens is looked up again on every change, and a change is
                                // dropped if no visible lens resolves at that moment.
                                DeviceUtils.getDefaultVisibleLensType(droneInfo)
                                    ?.let { visibleLensType ->
                                        cameraSettingVM.lensSetting.setExposure(
                                            droneInfo,
                                            visibleLensType,
                                            progress
                                        )
                                    }
                            }
                        })
                    progressPop.showAttachView(view)
                }
            }
        }
    }

    /**
     * Returns the names of lenses whose AE lock is on and whose camera support reports AF/AE lock,
     * joined by "、". For example, two locked lenses give "first、second", and no locked lens gives
     * "". MODEL_X drones always return an empty string.
     */
    private fun isAELocked(droneInfo: IIxtetoDroneDevice): String {
        val buffer = StringBuilder()

        if (droneInfo.droneType == DroneType.MODEL_X) {
            return ""
        }
        droneInfo.cameraAbilitySetManger.getLensList()?.forEach { lensType ->
            val cameraConfigData = DeviceUtils.getCameraData(droneInfo, lensType)
            if (cameraConfigData != null &&
                cameraConfigData.bAELock &&
                droneInfo.cameraAbilitySetManger.getCameraSupport2()?.isAFAELockSupport(lensType) == true
            ) {
                // The separator goes in front of every name except the first, so the result never
                // starts or ends with one.
                if (buffer.isNotEmpty()) {
                    buffer.append("、")
                        .append(lensType.getNameStr(mainProvider.mainContext))
                } else {
                    buffer.append(lensType.getNameStr(mainProvider.mainContext))
                }
            }
        }
        return buffer.toString()
    }
}
