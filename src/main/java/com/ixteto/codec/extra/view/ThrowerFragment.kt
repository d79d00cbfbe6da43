/*
 * Shows or hides a drone thrower shortcut button and routes taps on it either to a strike mode
 * toggle or to a thrower control popup. Two status callbacks registered on ThrowerViewModel, one
 * for the legacy JettisionGearStatusBean and one for ThrowerMessageBean, set the button's
 * visibility and create, update or discard their own popup. A control mode listener, alive from
 * onCreate to onDestroy, also hides the button unless a single drone is controlled and a thrower
 * exists. updateThrowIcon is the shared entry point; it swaps the icon between strike and thrower
 * artwork when the auto thrower state changes.
 */
package com.ixteto.codec.extra.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.ixteto.codec.extra.ThrowerViewModel
import com.ixteto.common.base.BaseFragment
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.widget.toast.IxtetoToast
import com.ixteto.drone.sdk.libbase.error.IIxtetoCode
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.PayloadManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.accessories.bean.JettisionGearStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.AiServiceStatueEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.bean.catapult.ThrowerMessageBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.payload.enums.PayloadType
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R
import com.ixteto.splitscreen.databinding.ThrowerLayoutBinding
import kotlinx.coroutines.Deferred

class ThrowerFragment : BaseFragment(), View.OnClickListener {
    private var uiBinding: ThrowerLayoutBinding? = null
    private val viewModel: ThrowerViewModel by viewModels()
    /**
     * Passed with each status update to the legacy and new popups; nothing here changes it from
     * 20.0.
     */
    private var relativeHeight = 20.0
    private var throwerControlPopupWindow: ThrowerControlPopupWindow? = null
    private var throwerControlPopupWindowNew: ThrowerControlPopupWindowNew? = null
    /**
     * Last auto thrower state seen by updateThrowIcon, so icon and dialog changes run only on a
     * transition.
     */
    private var lastThrowerIsAuto = false
    private var throwCoroutine: Deferred<Unit>? = null
    /**
     * Registered for the fragment's whole lifetime, so it can fire while uiBinding is null;
     * updateThrowIcon uses safe calls for that case.
     */
    private val controlModeChangeListener =
        object : IControlDroneListener {
            override fun onControlChange(
                mode: ControlMode,
                droneList: List<IIxtetoDroneDevice>,
            ) {
                IxtetoLog.i("ThrowerTag", "onControlChange mode:$mode isThrowerExist:${viewModel.isThrowerExist()}")
                updateThrowIcon(mode == ControlMode.SINGLE && viewModel.isThrowerExist())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DeviceManager.getMultiDeviceOperator().addControlChangeListener(controlModeChangeListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        uiBinding = ThrowerLayoutBinding.inflate(inflater, container, false)
        return uiBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        IxtetoLog.d("ThrowerTag", "onViewCreated")
        uiBinding?.apply {
            flThrower.setOnClickListener {
                IxtetoLog.d("ThrowerTag", "thrower clicked")
                throwClick(it)
            }
        }
        iniThrower()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroyView() {
        IxtetoLog.i("ThrowerTag", "onDestroyView")
        super.onDestroyView()
        uiBinding = null
        lastThrowerIsAuto = false
        // Resetting lastThrowerIsAuto above means a new view compares against false again, so an
        // auto thrower gets its strike icon reapplied after recreation.
        throwCoroutine?.cancel()
        throwCoroutine = null
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.getMultiDeviceOperator().removeControlChangeListener(controlModeChangeListener)
    }

    override fun onClick(v: View?) {
    }

    private fun throwClick(view: View) {
        // In auto mode the button's selected state is the toggle: selected means strike is
        // running, so a tap exits it, otherwise it starts it.
        if (viewModel.isAutoThrower()) {
            if (uiBinding?.flThrower?.isSelected == true) {
                viewModel.exitFireStrike()
                uiBinding?.flThrower?.isSelected = false
            } else {
                viewModel.startFireStrike()
                uiBinding?.flThrower?.isSelected = true
            }
        } else {
            // A reported PAYLOAD_THROWER payload picks the new popup, otherwise the legacy one; a
            // popup stays null until its status callback has delivered a non-null status, so the
            // tap does nothing before then.
            val throwerPayload = PayloadManager.getPayloadManager().getPayLoadInfo(PayloadType.PAYLOAD_THROWER)
            if (throwerPayload != null) {
                throwerControlPopupWindowNew?.show(view)
            } else {
                throwerControlPopupWindow?.show(view)
            }
        }
    }

    fun updateThrowIcon(exist: Boolean) {
        // Skips the update when the view exists and visibility already matches; with no view it
        // carries on so the state tracking below still runs.
        if (uiBinding != null && uiBinding?.flThrower?.isVisible == exist) return
        IxtetoLog.i("ThrowerTag", "updateThrowIcon exist:$exist")
        uiBinding?.apply {
            flThrower.isVisible = exist
        }
        if (exist) {
            // The landing tip toast is shown each time the button becomes visible.
            context?.let {
                IxtetoToast.normalToast(it, R.string.common_text_thrower_landing_tip)
            }
        }
        val isStrike = viewModel.isAutoThrower()
        val drone = DeviceUtils.allControlDrones().firstOrNull()
        // True only when the first controlled drone reports its AI function as STRIKE_TRACKING; no
        // drone gives false.
        val isStrikeing = drone?.deviceStateData?.flightControlData?.aiEnableFunc == AiServiceStatueEnum.STRIKE_TRACKING
        // Example: last false, now auto gives dismissed dialogs and the strike icon; last true,
        // now manual gives the thrower icon, and if the drone is still strike tracking, strike is
        // exited. Either way selected mirrors the drone's tracking state.
        if (isStrike != lastThrowerIsAuto) {
            lastThrowerIsAuto = isStrike
            if (isStrike) {
                throwerControlPopupWindow?.throwerDialog?.dismiss()
                throwerControlPopupWindowNew?.throwerDialog?.dismiss()
                uiBinding?.flThrower?.setImageResource(R.drawable.common_selector_shortcuts_strike)
            } else {
                uiBinding?.flThrower?.setImageResource(R.drawable.icon_thrower)
                if (isStrikeing) {
                    viewModel.exitFireStrike()
                }
            }
            uiBinding?.flThrower?.isSelected = isStrikeing
        }
    }

    private fun iniThrower() {
        viewModel.setThrowerStatusCallBack(object : CommonCallbacks.CompletionCallbackWithParam<JettisionGearStatusBean> {
            override fun onSuccess(it: JettisionGearStatusBean?) {
                // A plain return leaves onSuccess, while return@let only leaves this block and
                // falls through to updateThrowIcon(false), so a missing first drone or a failed
                // payload check hides the button.
                DeviceManager.getDeviceManager().firstDroneDevice?.let { firstDroneDevice ->
                    if (!firstDroneDeviceNumberInPayloadList()) {
                        return@let
                    }
                    updateThrowIcon(it != null)
                    // A null status closes any open dialogs and drops the popup, so the next
                    // non-null status builds a fresh one.
                    it ?: kotlin.run {
                        if (throwerControlPopupWindow?.dialog?.isShowing == true) {
                            throwerControlPopupWindow?.dialog?.dismiss()
                        }
                        if (throwerControlPopupWindow?.throwerDialog?.isShowing == true) {
                            throwerControlPopupWindow?.throwerDialog?.dismiss()
                        }
                        throwerControlPopupWindow = null
                        return
                    }
                    // The popup is built once, on the first status while attached, and reused for
                    // later updates.
                    if (throwerControlPopupWindow == null && context != null) {
                        throwerControlPopupWindow =
                            ThrowerControlPopupWindow(
                                context as AppCompatActivity? ?: return,
                                it,
                                object : ThrowerControlPopupWindow.ThrowerControlCallBack {
                                    override fun throwerSuccess() {
                                        IxtetoStorageManager.getPlainStorage()
                                            .getBooleanValue("KEY_THROWER_AUTO_RECORD", true)
                                    }

                                    override fun throwerFailed() {
                                    }
                                },
                            )
                    }
                    // Every non-null status is pushed into the existing popup along with the
                    // height.
                    throwerControlPopupWindow?.updateJettisionGearStatusBean(it, relativeHeight)
                    return
                }
                updateThrowIcon(false)
            }

            override fun onFailure(
                error: IIxtetoCode,
                msg: String?,
            ) {
            }
        })

        viewModel.setThrowerStatusCallBackNew(object : CommonCallbacks.CompletionCallbackWithParam<ThrowerMessageBean> {
            override fun onSuccess(it: ThrowerMessageBean?) {
                // Same flow as the legacy callback, but the first drone is checked against the
                // payload manager's online devices instead of the view model's payload map.
                isFirstDroneDeviceNumberInPayloadList()

                DeviceManager.getDeviceManager().firstDroneDevice?.let { firstDroneDevice ->


                    if (!isFirstDroneDeviceNumberInPayloadList()) {
                        return@let
                    }

                    updateThrowIcon(it != null)
                    it ?: kotlin.run {
                        if (throwerControlPopupWindowNew?.dialog?.isShowing == true) {
                            throwerControlPopupWindowNew?.dialog?.dismiss()
                        }
                        if (throwerControlPopupWindowNew?.throwerDialog?.isShowing == true) {
                            throwerControlPopupWindowNew?.throwerDialog?.dismiss()
                        }
                        throwerControlPopupWindowNew = null
                        return
                    }
                    // Built once per non-null status run, like the legacy popup, and discarded on
                    // a null status.
                    if (throwerControlPopupWindowNew == null && context != null) {
                        throwerControlPopupWindowNew =
                            ThrowerControlPopupWindowNew(
                                context as AppCompatActivity? ?: return,
                                it,
                                object : ThrowerControlPopupWindowNew.ThrowerControlCallBack {
                                    override fun throwerSuccess() {
                                        IxtetoStorageManager.getPlainStorage()
                                            .getBooleanValue("KEY_THROWER_AUTO_RECORD", true)
                                    }

                                    override fun throwerFailed() {
                                    }
                                },
                            )
                    }
                    // The new popup reuses the legacy update method name but receives a
                    // ThrowerMessageBean.
                    throwerControlPopupWindowNew?.updateJettisionGearStatusBean(it, relativeHeight)
                    return
                }
                // Reached only when there is no first drone or it is not among the online payload
                // devices.
                updateThrowIcon(false)
            }

            override fun onFailure(
                error: IIxtetoCode,
                msg: String?,
            ) {
            }
        })
    }

    //判断 支持的载荷第一个飞机是否在载荷上
    private fun firstDroneDeviceNumberInPayloadList(): Boolean {
        // A missing first drone gives a null device number, which the key list contains only if it
        // holds null.
        val firstDroneDevice = DeviceManager.getDeviceManager().firstDroneDevice
        val deviceNumber = firstDroneDevice?.deviceNumber
        return viewModel.payloadListMap.keys.toList().contains(deviceNumber)
    }

    //判断 支持的载荷第一个飞机是否在载荷上
    private fun isFirstDroneDeviceNumberInPayloadList(): Boolean {
        val firstDroneDevice = DeviceManager.getDeviceManager().firstDroneDevice
        val deviceNumber = firstDroneDevice?.deviceNumber
        // Unlike the check above, this asks the payload manager for online device numbers rather
        // than using the view model's map.
        return PayloadManager.getPayloadManager().getOnlineDeviceNumbers().contains(deviceNumber)
    }
}
