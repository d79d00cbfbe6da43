/*
 * Registers the net mesh match feature as a function entry with its type, label and icon, and
 * decides what happens when the user starts it. Starting goes straight to the mesh entrance unless
 * the P2P match check is on and drone devices exist. In that case, any connected drone that is
 * armed or flying blocks entry with a toast; otherwise a confirmation dialog must be accepted.
 * Confirming shows a lazily created, reused loading dialog and asks NetMeshHandler to cancel
 * network creation. The mesh entrance opens only when that call reports success.
 */
package com.ixteto.netmesh.provider

import android.view.View
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.dialog.CommonLoadingDialog
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.meshDeviceList.business.NetMeshHandler

class NetmeshFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    override fun getFunctionType(): FunctionType {
        return FunctionType.NetMesh
    }

    override fun getFunctionName(): String {
        // The label is resolved from mainContext on every call, so it follows that context's
        // current resources.
        return mainProvider.mainContext.getString(R.string.common_text_netmesh_match)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_netmesh_match
    }

    override fun onFunctionStart(viewType: FunctionViewType, view: View) {
        super.onFunctionStart(viewType, view)
        enterNetMeshEntrance()
    }

    override fun onFunctionCreate() {
        super.onFunctionCreate()
        // Removing before adding on every create means the handler's listener is registered afresh
        // each time this entry is created.
        NetMeshHandler.removeNetMeshListener()
        NetMeshHandler.addNetMeshListener()
    }

    override fun onFunctionDestroy() {
        super.onFunctionDestroy()
    }

    private fun enterNetMeshEntrance() {
        val needCheck = DeviceUtils.isP2PMatchCp()
        IxtetoLog.i("NetmeshFunctionEntry", "enterNetMeshEntrance isP2PMatchCp = $needCheck")
        // Both conditions must hold to reach the drone check and dialog; with the check off or no
        // drone devices, entry is immediate.
        if (needCheck && DeviceManager.getDeviceManager().droneDevices.isNotEmpty()) {
            for (droneDevice in DeviceManager.getDeviceManager().droneDevices) {
                // Only connected drones are checked, and the first armed or flying one ends the
                // whole flow with a toast, so no dialog is shown.
                if (droneDevice.isConnected) {
                    val flightState = droneDevice.deviceStateData.flightControlData.flightMode
                    if (flightState.isArmOrFlying) {
                        IxtetoToast.normalToast(
                            mainProvider.mainContext,
                            mainProvider.mainContext
                                .getString(R.string.common_text_firmware_match_invalid_flying)
                        )
                        return
                    }
                }
            }

            // This point is reached only when no connected drone is armed or flying.
            CommonTwoButtonDialog(mainProvider.mainContext)
                .apply {
                    setTitle(mainProvider.mainContext.getString(R.string.common_text_tips_title))
                    setMessage(mainProvider.mainContext.getString(R.string.common_text_netmesh_match_quit_single))
                    setLeftBtnStr(mainProvider.mainContext.getString(R.string.common_text_cancel))
                    setRightBtnStr(mainProvider.mainContext.getString(R.string.common_text_confirm))
                    setRightBtnListener {
                        // The loading dialog stays up until cancelCreateNetwork calls back with
                        // its Boolean result.
                        showLoadingDialog()
                        NetMeshHandler.cancelCreateNetwork {
                            // Both outcomes dismiss the loading dialog first; success enters the
                            // mesh entrance, while failure shows a toast and logs an error.
                            if (it) {
                                dismissLoadingDialog()
                                MiddlewareManager.netmeshModule
                                    .enterNetMeshEntrance(mainProvider.mainContext)
                            } else {
                                dismissLoadingDialog()
                                IxtetoToast.normalToast(
                                    mainProvider.mainContext,
                                    R.string.common_text_request_fail
                                )
                                IxtetoLog.e("NetmeshFunctionEntry", "cancelCreateNetwork failed")
                            }
                        }
                    }
                    show()
                }
        } else {
            MiddlewareManager.netmeshModule.enterNetMeshEntrance(mainProvider.mainContext)
        }
    }


    /**
     * The dialog is created on first need and reused for every later confirmation, so each entry
     * holds at most one loading dialog.
     */
    private var loadingDialog: CommonLoadingDialog? = null

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = CommonLoadingDialog(mainProvider.mainContext)
        }

        loadingDialog?.apply {
            show()
        }
    }

    private fun dismissLoadingDialog() {
        // Does nothing if no loading dialog has been created yet.
        loadingDialog?.dismiss()
    }
}
