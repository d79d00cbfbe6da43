/*
 * Provides the data encryption shortcut, which opens the data encryption screen through the
 * middleware album module when started. The entry is enabled only under single control with a
 * connected drone. This check runs again on creation, on drone connection changes and on control
 * mode changes, and each run pushes the result to the host.
 */
package com.ixteto.album.provider

import android.view.View
import com.ixteto.album.R
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode

class DataEncryptionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    override fun getFunctionType(): FunctionType {
        return FunctionType.DataEncryption
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_data_encryption)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_function_data_encryption
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        refreshFunctionStatus()
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        MiddlewareManager.albumModule.goDataEncryption(mainProvider.mainContext)
    }

    private fun refreshFunctionStatus() {
        if (DeviceUtils.isSingleControl()) {
            val productDrone = DeviceUtils.singleControlDrone()
            // The == true comparison treats a null drone the same as a disconnected one.
            if(productDrone?.isConnected()==true){
                functionModel.isEnabled = (true)
                mainProvider.mainHandler.updateFunctionState(functionModel)
                // Returns early so the disable path below does not overwrite the enabled state.
                return
            }
        }
        // This line is reached under multi control, or when there is no drone or it is
        // disconnected.
        functionModel.isEnabled = (false)
        mainProvider.mainHandler.updateFunctionState(functionModel)
    }

    override fun onDroneChangedListener(
        connected: Boolean,
        drone: IIxtetoDroneDevice
    ) {
        super.onDroneChangedListener(connected, drone)
        // The connected argument is ignored; the state is read again from DeviceUtils.
        refreshFunctionStatus()
    }

    override fun onControlChange(mode: ControlMode, droneList: List<IIxtetoDroneDevice>) {
        super.onControlChange(mode, droneList)
        refreshFunctionStatus()
    }
}
