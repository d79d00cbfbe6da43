/*
 * Toggles IR fusion on the single-controlled drone. The button state is set in one place,
 * refreshFunctionStatus. It reads the shared view model's irFusion and superSensitivityLD values
 * and the drone's fusion support. Observers on both LiveData values, drone changes, ability
 * fetches and control mode changes all end in that refresh. Start and stop only send
 * switchIRFusion requests, so the on state shown follows the irFusion value rather than the tap.
 * The current value is fetched with getIRFusion whenever a connected single drone is found.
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
import com.ixteto.log.IxtetoLog

/**
 * IR融合功能入口
 */
class IRFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    /**
     * The view model is scoped to the activity, so it is the same instance SuperLightFunctionEntry
     * gets, and both read the same irFusion and superSensitivityLD values. The cast fails if
     * mainContext is not a ComponentActivity.
     */
    private val cameraSettingVM = ViewModelProvider(mainProvider.mainContext as ComponentActivity).get(CameraSettingVM::class.java)

    override fun getFunctionType(): FunctionType {
        return FunctionType.IRFusion
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_ir_fusion)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_function_ir_fusion
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        // Sets the button from whatever values exist now, before any observer or fetch delivers.
        refreshFunctionStatus()
        cameraSettingVM.lensSetting.irFusion.observe(mainProvider.mainLifecycleOwner) {
            refreshFunctionStatus()
        }
        cameraSettingVM.generalSetting.superSensitivityLD.observe(mainProvider.mainLifecycleOwner) {
            refreshFunctionStatus()
        }
        val drone = DeviceUtils.singleControlDrone()
        // The fusion state is only queried from a drone that is present and connected.
        if (drone != null && drone.isConnected()) {
            cameraSettingVM.lensSetting.getIRFusion(drone)
        }
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        val drone = DeviceUtils.singleControlDrone()
        if (drone != null && drone.isConnected()) {
            // Only a failure is reported here, as a toast. Success shows up through the irFusion
            // observer.
            cameraSettingVM.lensSetting.switchIRFusion(drone,true){
                IxtetoToast.normalToast(mainProvider.mainContext,R.string.common_text_set_failed)
            }
        }
    }

    override fun onFunctionStop(viewType: FunctionViewType, view: View) {
        super.onFunctionStop(viewType, view)
        val drone = DeviceUtils.singleControlDrone()
        // Unlike start, stop sends the off request to any single-control drone without checking
        // that it is connected.
        if (drone != null) {
            cameraSettingVM.lensSetting.switchIRFusion(drone,false){
                IxtetoToast.normalToast(mainProvider.mainContext,R.string.common_text_set_failed)
            }
        }
    }

    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
        // Fetching happens only when the connected drone is the single-control one. The refresh
        // still runs for every event, including disconnects.
        if (DeviceUtils.isSingleControl() && DeviceUtils.singleControlDrone() == drone && connected) {
            cameraSettingVM.lensSetting.getIRFusion(drone)
        }
        refreshFunctionStatus()
    }

    private fun refreshFunctionStatus() {
        IxtetoLog.i("IRFunctionEntry", "refreshFunctionStatus -> isSingleControl=${DeviceUtils.isSingleControl()}")
        if (DeviceUtils.isSingleControl()) {
            // Any null in the chain, such as abilities not yet fetched, counts as not supported.
            val isSupport = DeviceUtils.singleControlDrone()?.getCameraAbilitySetManger()?.getCameraSupport2()?.isSupportFusion() ?: false
            IxtetoLog.i("IRFunctionEntry", "refreshFunctionStatus -> isSupport=$isSupport")
            // The button is enabled only when super sensitivity is explicitly false and fusion is
            // supported. A null value (not yet fetched) disables it, and so does super sensitivity
            // being true.
            functionModel.isEnabled = cameraSettingVM.generalSetting.superSensitivityLD.getValue() == false && isSupport
            // Only an explicit true turns the button on. A null value shows it off.
            functionModel.isOn = cameraSettingVM.lensSetting.irFusion.getValue() == true
            mainProvider.mainHandler.updateFunctionState(functionModel)
            return
        }
        // Outside single control the button is always off and disabled.
        functionModel.isOn = false
        functionModel.isEnabled = false
        mainProvider.mainHandler.updateFunctionState(functionModel)
    }

    override fun onCameraAbilityFetchListener(localFetched: Boolean, remoteFetched: Boolean, drone: IIxtetoDroneDevice) {
        super.onCameraAbilityFetchListener(localFetched, remoteFetched, drone)
        // Abilities fetched for any other drone are ignored.
        if (drone == DeviceUtils.singleControlDrone()) {
            refreshFunctionStatus()
        }
    }

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        super.onControlChange(mode, droneList)
        // On entering single mode the fusion state is fetched again. The refresh runs for every
        // mode, so leaving single mode disables the button.
        if (mode == ControlMode.SINGLE) {
            val drone = DeviceUtils.singleControlDrone()
            if (drone != null && drone.isConnected()) {
                cameraSettingVM.lensSetting.getIRFusion(drone)
            }
        }
        refreshFunctionStatus()
    }

}
