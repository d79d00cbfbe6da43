/*
 * Works as an on/off shortcut for defog on the default visible lens of the single controlled
 * drone. Starting the function requests defog at mid strength, and stopping it requests defog off.
 * The on/off indicator comes only from the shared view model's defogBeanLD, which
 * refreshFunctionStatus reads and pushes to the main handler. The current defog state is fetched
 * on create, when the controlled drone connects, and when control switches to single mode, and the
 * observer applies the result.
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
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.DefogBean
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.DefogEnum

/**
 * @title CameraDemistFunctionEntry
 * @describe 去雾
 */
class CameraDemistFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * Scoped to the activity and shared with other entries of the same activity; the cast throws
     * if mainContext is not a ComponentActivity.
     */
    private val cameraSettingVM: CameraSettingVM =
        ViewModelProvider(mainProvider.mainContext as ComponentActivity).get(
            CameraSettingVM::class.java
        )

    override fun getFunctionType(): FunctionType {
        return FunctionType.CameraDemist
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_camera_demist)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_camera_demist
    }

    override fun functionEnableDependsOnAircraft(): Boolean {
        return true
    }

    /**
     * Enabled only in single control mode while the controlled drone is connected.
     */
    override fun functionEnableCondition(): Boolean {
        return if (DeviceUtils.isSingleControl()) {
            DeviceUtils.singleControlDrone()?.let { droneInfo ->
                droneInfo.isConnected()
            } ?: false
        } else {
            false
        }
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        // Refreshing first shows whatever defog value the view model already holds, before the
        // fetch below returns.
        refreshFunctionStatus()
        if (DeviceUtils.isSingleControl()) {
            DeviceUtils.singleControlDrone()?.let { droneInfo ->
                DeviceUtils.getDefaultVisibleLensType(droneInfo)?.let { lens ->
                    cameraSettingVM.lensSetting.getDefog(droneInfo, lens)
                }
            }
        }

        // Values fetched by getDefog arrive here, and they are what turn the indicator on or off.
        cameraSettingVM.lensSetting.defogBeanLD.observe(mainProvider.mainLifecycleOwner) {
            refreshFunctionStatus()
        }
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        setDefog(true)
    }

    override fun onFunctionStop(viewType: FunctionViewType, view: View) {
        super.onFunctionStop(viewType, view)
        setDefog(false)
    }

    /**
     * The result callback is empty, so the indicator changes only when defogBeanLD emits. Without
     * a controlled drone or a visible lens, no request is sent.
     */
    private fun setDefog(enable: Boolean) {
        DeviceUtils.singleControlDrone()?.let { droneInfo ->
            DeviceUtils.getDefaultVisibleLensType(droneInfo)?.let { defaultLens ->
                cameraSettingVM.lensSetting.setDefog(
                    droneInfo, defaultLens, DefogBean(
                        enable, DefogEnum.DEFOG_MID
                    )
                ) {
                }
            }
        }
    }

    /**
     * Unlike the fetch in onFunctionCreate, this one is skipped while the drone is disconnected.
     */
    private fun getDefog() {
        DeviceUtils.singleControlDrone()?.let { droneInfo ->
            if (droneInfo.isConnected()) {
                DeviceUtils.getDefaultVisibleLensType(droneInfo)?.let { defaultLens ->
                    cameraSettingVM.lensSetting.getDefog(droneInfo, defaultLens)
                }
            }
        }
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
        // Defog is fetched only when the changed drone is the controlled one and has just
        // connected, but the status is refreshed for every change.
        if (DeviceUtils.isSingleControl() && DeviceUtils.singleControlDrone() == drone && connected) {
            DeviceUtils.getDefaultVisibleLensType(drone)?.let { defaultLens ->
                cameraSettingVM.lensSetting.getDefog(drone, defaultLens)
            }
        }
        refreshFunctionStatus()
    }


    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        super.onControlChange(mode, droneList)
        // Defog state is fetched only in SINGLE mode, where a single drone is controlled.
        if (mode == ControlMode.SINGLE) {
            getDefog()
        }
        refreshFunctionStatus()
    }

    private fun refreshFunctionStatus() {
        if (DeviceUtils.isSingleControl()) {
            val defogBean = cameraSettingVM.lensSetting.defogBeanLD.value
            // Shows on only for an enabled bean at MID or HIGH strength, so an enabled bean at any
            // other strength shows off.
            functionModel.isOn =
                defogBean != null && defogBean.enable && (defogBean.strength == DefogEnum.DEFOG_MID || defogBean.strength == DefogEnum.DEFOG_HIGH)
            mainProvider.mainHandler.updateFunctionState(functionModel)
        } else {
            // Outside single control the indicator is always forced off, whatever the view model
            // holds.
            functionModel.isOn = false
            mainProvider.mainHandler.updateFunctionState(functionModel)
        }
    }
}
