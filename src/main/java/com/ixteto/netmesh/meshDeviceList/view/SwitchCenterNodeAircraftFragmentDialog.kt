/*
 * Shows a timed prompt about two drones, a replacement and a center node, with each drone's
 * battery level, warning thresholds and node index, and closes itself when a countdown runs out. A
 * caller passes both devices through updateDeviceInfo, and onResume then copies them into the
 * binding views and starts the timer. The timer rewrites the description once a second with the
 * seconds left and dismisses the dialog when it finishes. onDestroy cancels the timer if the
 * dialog goes away first.
 */
package com.ixteto.netmesh.meshDeviceList.view

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixteto.common.utils.UIUtils
import com.ixteto.common.widget.dialog.BaseDialogFragment
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.log.IxtetoLog
import com.ixteto.netmesh.R
import com.ixteto.netmesh.databinding.NetmeshDialogSwitchCenterNodeBinding

class SwitchCenterNodeAircraftFragmentDialog : BaseDialogFragment() {

    /**
     * Both devices stay null until updateDeviceInfo runs. If it has not run by onResume, each
     * battery shows 0, the thresholds keep the views' own values and the replace index is set to
     * null.
     */
    private var replaceAircraft: IIxtetoDroneDevice? = null
    private var centerAircraft: IIxtetoDroneDevice? = null

    /**
     * Seconds left on the prompt, shown in the description. The timer's length is read from this
     * value when the timer is built, and onTick counts it down without going below 0.
     */
    private var countdown = 16
    private var countDownTimer: CountDownTimer? = null

    private lateinit var uiBinding : NetmeshDialogSwitchCenterNodeBinding

    /**
     * The fragment starts with an empty arguments bundle, because the devices arrive through
     * updateDeviceInfo and not through arguments.
     */
    init {
        arguments = Bundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        uiBinding = NetmeshDialogSwitchCenterNodeBinding.inflate(inflater, container, false)
        return uiBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Routed to dismissAllowingStateLoss so that the timer's onFinish can close the dialog even
     * after the host has saved its state, where a plain dismiss would throw.
     */
    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        // createTimer does nothing while a timer already exists, so coming back to this screen
        // keeps the running countdown instead of restarting it. The timer is only dropped in
        // onFinish and onDestroy.
        createTimer()
        uiBinding.replaceAircraft.online = (true)
        uiBinding.centerAircraft.online = (true)
        val replaceBatteryCapacity = replaceAircraft?.deviceStateData?.flightControlData?.batteryPercentage
        IxtetoLog.i("networkvm", "替换飞机电量：" + replaceBatteryCapacity)
        // A missing battery reading falls back to 0, but the missing warning thresholds below
        // leave the view's earlier value in place.
        replaceBatteryCapacity?.let {
            uiBinding.replaceAircraft.currentBattery = (it)
        } ?: run { uiBinding.replaceAircraft.currentBattery = (0.0f) }

        val replaceShutdown = replaceAircraft?.deviceStateData?.flightoperateData?.iBatteryLowWarningValue
        IxtetoLog.i("networkvm", "替换飞机低电量：" + replaceShutdown)
        replaceShutdown?.let {
            uiBinding.replaceAircraft.lowBattery = (it)
        }
        val replaceLowBattery = replaceAircraft?.deviceStateData?.flightoperateData?.iBatSeriousLowWarningValue
        IxtetoLog.i("networkvm", "替换飞机严重低电量：" + replaceLowBattery)
        replaceLowBattery?.let {
            uiBinding.replaceAircraft.seriousLowBattery = (it)
        }

        val centerBatteryCapacity = centerAircraft?.deviceStateData?.flightControlData?.batteryPercentage
        IxtetoLog.i("networkvm", "中继飞机电量：" + centerBatteryCapacity)
        centerBatteryCapacity?.let {
            uiBinding.centerAircraft.currentBattery = (it)
        } ?: run { uiBinding.centerAircraft.currentBattery = (0.0f) }

        val centerShutdown = centerAircraft?.deviceStateData?.flightoperateData?.iBatteryLowWarningValue
        IxtetoLog.i("networkvm", "中继飞机低电量：" + centerShutdown)
        centerShutdown?.let {
            uiBinding.centerAircraft.lowBattery = (it)
        }
        val cenetrLowBattery = centerAircraft?.deviceStateData?.flightoperateData?.iBatSeriousLowWarningValue
        IxtetoLog.i("networkvm", "中继飞机严重低电量：" + cenetrLowBattery)
        cenetrLowBattery?.let {
            uiBinding.centerAircraft.seriousLowBattery = (it)
        }

        uiBinding.replaceAircraft.index = (replaceAircraft?.nodeId)
        uiBinding.centerAircraft.setImageResource(R.drawable.common_icon_net_mesh_center_node)
        // The text shows the current countdown before the first tick. For example, with countdown
        // 16 it ends in "(16s)", and the span colours "16s", the characters between the first "("
        // and the first ")".
        val description =
            UIUtils.getString(R.string.common_text_relay_description) + "(" + countdown + "s)"
        val ss = SpannableString(description)
        // Highlight the remaining seconds inside the parentheses
        ss.setSpan(
            ForegroundColorSpan(Color.RED),
            description.indexOf("(") + 1,
            description.indexOf(")"),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        uiBinding.description.text = ss
    }

    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    fun updateDeviceInfo(replaceAircraft: IIxtetoDroneDevice, centerAircraft: IIxtetoDroneDevice) {
        this.replaceAircraft = replaceAircraft
        this.centerAircraft = centerAircraft
    }

    private fun createTimer() {
        if (countDownTimer == null) {
            IxtetoLog.i("SwitchCenterNodeAircraftDialog", "countDownTimer createTimer")
            // Runs for countdown seconds with 1000 ms ticks, for example 16000 ms for the starting
            // value of 16. Each tick lowers countdown by one and rebuilds the same red-highlighted
            // description that onResume builds.
            countDownTimer = object : CountDownTimer(countdown * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    if (countdown > 0) countdown--
                    val description =
                        UIUtils.getString(R.string.common_text_relay_description) + "(" + countdown + "s)"
                    val ss = SpannableString(description)
                    ss.setSpan(
                        ForegroundColorSpan(Color.RED),
                        description.indexOf("(") + 1,
                        description.indexOf(")"),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    uiBinding.description.text = ss
                    IxtetoLog.i("SwitchCenterNodeAircraftDialog", "countDownTimer onTick:$countdown")
                }

                override fun onFinish() {
                    IxtetoLog.i("SwitchCenterNodeAircraftDialog", "countDownTimer onFinish:$countdown")
                    // The timer reference is cleared before dismissing, so a later cancelTimer
                    // from onDestroy finds nothing left to cancel.
                    cancelTimer()
                    this@SwitchCenterNodeAircraftFragmentDialog.dismiss()
                }
            }
            countDownTimer!!.start()
        }
    }

    private fun cancelTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
