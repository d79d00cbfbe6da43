/*
 * Toggles super sensitivity (super light) on the single-controlled drone. The enable condition
 * needs single control, a connected drone and IR fusion not on. This is the mirror of
 * IRFunctionEntry, which disables itself while super sensitivity is on, so the two never offer
 * both modes at once. The on state comes only from superSensitivityLD in refreshFunctionStatus.
 * Start and stop both pass through setSuperLight, which refuses to switch while recording or
 * taking a photo. The current value is fetched on create, on drone connect and on switching to
 * single control.
 */
package com.ixteto.camera.provider.function

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.ixteto.camera.R
import com.ixteto.camera.business.CameraSettingVM
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.SystemStatusEnum

/**
 * 超霁功能入口，负责超霁功能的按钮展示
 */
class SuperLightFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * Same activity-scoped view model instance that IRFunctionEntry uses, so this entry reads the
     * irFusion value that entry requests.
     */
    private val cameraSettingVM = ViewModelProvider(mainProvider.mainContext as ComponentActivity).get(CameraSettingVM::class.java)

    override fun getFunctionType(): FunctionType {
        return FunctionType.SuperLight
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_super_light)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_super_light
    }

    override fun functionEnableCondition(): Boolean {
        // Elvis binds before &&, so a null drone makes this false instead of null.
        val isSingleControl = DeviceUtils.isSingleControl() && DeviceUtils.singleControlDrone()?.isConnected() ?: false
        if (!isSingleControl) return false
        val drone = DeviceUtils.singleControlDrone()
        if (drone == null) return false
        // A null fusion value, for example before the first fetch, counts as not open, so the
        // button is enabled.
        val isOpenIRFusion = cameraSettingVM.lensSetting.irFusion.getValue() == true
        return !isOpenIRFusion
    }

    override fun functionEnableDependsOnAircraft(): Boolean {
        return true
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        refreshFunctionStatus()
        // The fetch runs only for a connected drone in single-control mode.
        if (DeviceUtils.isSingleControl()) {
            val drone = DeviceUtils.singleControlDrone()
            if (drone != null && drone.isConnected()) {
                cameraSettingVM.generalSetting.getSuperSensitivity(drone)
            }
        }
        // Changes in super sensitivity update the on state shown.
        cameraSettingVM.generalSetting.superSensitivityLD.observe(mainProvider.mainLifecycleOwner) {
            refreshFunctionStatus()
        }
        // Fusion changes re-run functionEnableCondition, so turning fusion on disables this
        // button.
        cameraSettingVM.lensSetting.irFusion.observe(mainProvider.mainLifecycleOwner) {
            updateFunctionEnableStatus()
        }
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        setSuperLight(true)
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
        if (DeviceUtils.isSingleControl() && DeviceUtils.singleControlDrone() == drone && connected) {
            cameraSettingVM.generalSetting.getSuperSensitivity(drone)
        }
        refreshFunctionStatus()
    }

    /**
     * Sends the requested state to the single-control drone unless its camera is busy. A failed
     * request shows a toast.
     */
    private fun setSuperLight(state: Boolean) {
        val drone = DeviceUtils.singleControlDrone()
        // 录像或拍照中不允许切换
        val systemStatus = drone?.getDeviceStateData()?.gimbalDataMap?.get(drone.getGimbalDeviceType())?.cameraData?.systemStatus
                ?: SystemStatusEnum.UNKNOWN
        // For example, while RECORDING, both start and stop show the stop-to-change toast and send
        // nothing.
        if (systemStatus != SystemStatusEnum.RECORDING && systemStatus != SystemStatusEnum.TAKING_PHOTO) {
            drone?.let {
                cameraSettingVM.generalSetting.setSuperSensitivity(it, state) {
                    IxtetoToast.normalToast(mainProvider.mainContext,R.string.common_text_set_failed)
                }
            }
        } else {
            IxtetoToast.normalToast(mainProvider.mainContext, R.string.common_text_stop_to_change_mode)
        }
    }


    /**
     * Only the on state is set here. Enablement comes from functionEnableCondition through the
     * base class.
     */
    private fun refreshFunctionStatus() {
        if (DeviceUtils.isSingleControl()) {
            functionModel.isOn = cameraSettingVM.generalSetting.superSensitivityLD.getValue() == true
            mainProvider.mainHandler.updateFunctionState(functionModel)
            return
        }
        // Outside single control the button is shown off, whatever the last fetched value was.
        functionModel.isOn = false
        mainProvider.mainHandler.updateFunctionState(functionModel)
    }


    override fun onFunctionStop(viewType: FunctionViewType, view: View) {
        super.onFunctionStop(viewType, view)
        // Turning the mode off is subject to the same busy check, so it is refused during
        // recording or photo capture.
        setSuperLight(false)
    }

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        super.onControlChange(mode, droneList)
        // On entering single mode the value is fetched again. The refresh runs for every mode, so
        // other modes show the button off.
        if (mode == ControlMode.SINGLE) {
            val drone = DeviceUtils.singleControlDrone()
            if (drone != null && drone.isConnected()) {
                cameraSettingVM.generalSetting.getSuperSensitivity(drone)
            }
        }
        refreshFunctionStatus()
    }


}
