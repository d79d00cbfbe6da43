/*
 * Adds a thrower fragment to the main layout and watches drone takeover-status notifications to
 * finish an aircraft takeover. On create, the view is inserted, a listener is registered with
 * DeviceManager for the takeover key, and the view model gets the main context and a
 * switchAircraft callback. The takeoverShowed flag is shared by the dialog, the view model
 * callback, the drone-change handler and the listener, and it gates both prompting and finishing.
 * The listener registered in onCreate must be removed in onDestroy.
 */
package com.ixteto.codec.provider.delegate

import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.ixteto.codec.extra.TakeoverViewModel
import com.ixteto.codec.extra.view.ThrowerFragment
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.layout.DelegateLayoutType
import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.NetworkTeamEvent
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.HandlerUtils
import com.ixteto.common.utils.UIUtils
import com.ixteto.common.widget.dialog.CommonTwoButtonDialog
import com.ixteto.common.widget.dialog.TakeoverDroneStateDialog
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightMissionKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.IxtetoKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.bean.MissionTakeOverStatusBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.mission.enums.MissionCurrentStateEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.splitscreen.R

class ExtraFunctionDelegateActivity(delegateProvider: IMainProvider) :
    AbsDelegateActivity(delegateProvider) {
    private val takeoverViewModel = ViewModelProvider(this)[TakeoverViewModel::class.java]
    /**
     * Last logged takeover status, compared by its value to force a log line when the status
     * changes.
     */
    private var lastState: MissionCurrentStateEnum = MissionCurrentStateEnum.UNKNOWN
    /**
     * Starts at 0, so the first notification after boot (elapsedRealtime above 2000) is always
     * logged.
     */
    private var logTime = 0L
    override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
        super.onDroneChangedListener(connected, drone)
        IxtetoLog.i("TakeoverViewModel", "飞机连接状态改变，重置换机标志")
        // A new or lost drone connection clears the flag, so a later FINISH notification does not
        // switch nodes, and a fresh prompt is allowed.
        takeoverShowed = false
    }

    private var takeoverShowed = false
    override fun onCreate() {
        super.onCreate()
        addThrowerView()
        addObserver()
        takeoverViewModel.setContext(delegateProvider.mainContext)
        IxtetoLog.i("ExtraFunctionDelegateActivity", "onCreate")
        // The view model sets takeoverShowed through this callback; passing false re-enables the
        // low-battery prompt.
        takeoverViewModel.switchAircraft = {
            IxtetoLog.i("TakeoverViewModel", "switchAircraft:$it")
            takeoverShowed = it
        }
    }

    private val takeoverNtfyKey: IxtetoKey<MissionTakeOverStatusBean> =
        KeyTools.createKey(FlightMissionKey.keyTakeOverNtfy)

    private val takeoverListener: DeviceManager.KeyManagerListenerCallBack =
        object : DeviceManager.KeyManagerListenerCallBack {
            // Results that are not a MissionTakeOverStatusBean are ignored by the safe cast.
            override fun onListenerValueChanged(value: DeviceManager.DeviceListenerResult<*>) {
                val takeOverStatus = (value.result as? MissionTakeOverStatusBean)
                takeOverStatus?.apply {
                    // Log at most every 2 seconds unless the state changed
                    if (SystemClock.elapsedRealtime() - logTime > 2000 || lastState.value != this.status.value) {
                        // Example: a log at 9000 ms with an unchanged status skips notifications
                        // until elapsedRealtime passes 11000 ms.
                        logTime = SystemClock.elapsedRealtime()
                        lastState = status
                        IxtetoLog.i(
                            "TakeoverViewModel",
                            "$status takeoverShowed:$takeoverShowed " + "highDroneId:${takeoverViewModel.highDrone?.deviceNumber}"
                        )
                    }
                    // A takeover is finished only when this flow started it; FINISH arriving while
                    // the flag is false is ignored.
                    if (status == MissionCurrentStateEnum.FINISH && takeoverShowed) {
                        // The device number is read before exitTakeover runs; if highDrone or its
                        // number is null, no switch is posted, but the flag and takeover are still
                        // cleared.
                        takeoverViewModel.highDrone?.deviceNumber?.let {
                            LiveDataBus.of(NetworkTeamEvent::class.java).switchCenterNode().post(it)
                        }

                        takeoverShowed = false
                        takeoverViewModel.exitTakeover()
                    }
                }
            }
        }

    private fun addObserver() {
        DeviceManager.getDeviceManager().addDroneDevicesListener(takeoverNtfyKey, takeoverListener)
    }

    private fun checkBatteryForTakeover() {
        // Blocks repeated prompts while a takeover is offered or in progress.
        if (takeoverShowed) return
        if (takeoverViewModel.checkNeedTakeover()) {
            val lowDroneName = DeviceUtils.droneDeviceName(takeoverViewModel.lowDrone)
            // A null device name is shown as an empty string in the message.
            showTakeoverAlert(lowDroneName ?: "")
        }
    }

    private fun showTakeoverAlert(lowDroneName: String) {
        // Set before showing, so dismissing the dialog leaves the flag true and suppresses further
        // prompts until a reset path clears it.
        takeoverShowed = true
        CommonTwoButtonDialog(delegateProvider.mainContext).apply {
            setTitle(UIUtils.getString(R.string.common_text_aircraft_power_low))
            setMessage(String.format(UIUtils.getString(R.string.common_text_takeover_drone_tip), lowDroneName))
            setLeftBtnStr(UIUtils.getString(R.string.common_text_cancel))
            setRightBtnStr(UIUtils.getString(R.string.common_text_takeover_drone))
            setAutoDismiss(true)
            setOnDismissListener {
                IxtetoLog.e("TakeoverViewModel", "取消了换机操作，本次不再弹框")
            }
            setRightBtnListener {
                // A result with a non-null message clears the flag through HandlerUtils.post,
                // allowing the prompt to appear again.
                takeoverViewModel.takeover {
                    if (it.message != null) {
                        HandlerUtils.post {
                            takeoverShowed = false
                        }
                    }
                }
            }
        }.show()
    }

    private fun showTakeoverStateAlert() {
        TakeoverDroneStateDialog(delegateProvider.mainContext).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without removal, DeviceManager keeps delivering notifications to this destroyed
        // delegate.
        DeviceManager.getDeviceManager()
            .removeDroneDevicesListener(takeoverNtfyKey, takeoverListener)
        IxtetoLog.i("ExtraFunctionDelegateActivity", "onDestroy")
    }

    private var fragLayout: FrameLayout? = null
    private var throwerFragment: ThrowerFragment? = null

    /**
     * The container and fragment are created once and reused; each call still adds the container
     * to the main layout and replaces the fragment.
     */
    private fun addThrowerView() {
        if (fragLayout == null) {
            fragLayout = FrameLayout(delegateProvider.mainContext).apply {
                // A generated id is needed because the fragment transaction targets the container
                // by id.
                id = View.generateViewId()
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
        if (throwerFragment == null) {
            throwerFragment = ThrowerFragment()
        }

        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // Pins the container to the parent's top-start corner, offset by the common_10dp and
        // common_417dp dimensions.
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        params.marginStart =
            delegateProvider.mainContext.resources.getDimensionPixelSize(R.dimen.common_10dp)
        params.topMargin =
            delegateProvider.mainContext.resources.getDimensionPixelSize(R.dimen.common_417dp)

        delegateProvider.mainLayoutManager
            .addViewToMainLayout(DelegateLayoutType.ThrowerType, fragLayout!!, params)

        delegateProvider.mainFragmentManager.beginTransaction()
            .replace(fragLayout!!.id, throwerFragment!!).commitAllowingStateLoss()
        fragLayout?.visibility = View.VISIBLE
    }
}
