/*
 * Combines the DeviceManager's link callback with three key listeners: high-frequency status for
 * the flight mode, low-frequency status for battery, satellites and RTK, and RC state for the
 * controller. The connected flag gates both drone status reports, so a report that arrives after
 * the link drops does not overwrite the no-value fields. RC reports are not gated. On attach the
 * current link state is read before any key is listened to, and every callback is posted to the
 * view's queue. Detach removes the drone listener and all three key listeners.
 */
package com.ixteto.widget.widget.statusbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateLFNtfyBean
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.NtripStatusEnumm
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.widget.R
import com.ixteto.widget.databinding.ViewStatusBarBinding
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView

/**
 * The top status bar of the flight screen: the drone link state, the flight mode, the drone's
 * battery and satellites (low-frequency state report) and the remote controller's signal and
 * battery (RC state report). Values show "no value" while the drone is not linked.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = ViewStatusBarBinding.inflate(LayoutInflater.from(context), this, true)
    private val hfKey by lazy { CommonKey.KeyDroneSystemStatusHFNtfy.create() }
    private val lfKey by lazy { CommonKey.KeyDroneSystemStatusLFNtfy.create() }
    private val rcStateKey by lazy { RemoteControllerKey.KeyRCState.create() }
    /**
     * Gates the drone status listeners; written only by updateConnected.
     */
    private var connected = false
    private var backListener: (() -> Unit)? = null

    /**
     * Kept in a field so the same instance can be removed on detach.
     */
    private val droneListener = object : IIxtetoDroneListener {
        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            post { updateConnected(connected) }
        }
    }

    init {
        binding.ivBack.setOnClickListener {
            // invoke returns Unit, which is not null, so the Activity is finished only when no
            // listener is set; with a non-Activity context nothing happens.
            backListener?.invoke() ?: (context as? Activity)?.finish()
        }
        // Nothing in this class changes the country code or the warning count after this.
        binding.tvCountryCode.visibility = View.GONE
        binding.tvWarnNum.text = "0"
        // Starts disconnected, so every drone field shows no value until attach.
        updateConnected(false)
    }

    /** What the back arrow does; without one it finishes the Activity that holds the bar. */
    fun setOnBackClickListener(listener: () -> Unit) {
        backListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        val deviceManager = DeviceManager.getDeviceManager()
        deviceManager.addDroneListener(droneListener)
        // Sets the link state at once instead of waiting for a change callback.
        updateConnected(deviceManager.isConnected())
        hfKey.listen(this) { state -> post { if (connected) binding.flightMode.updateFlightMode(state.flightMode) } }
        lfKey.listen(this) { state -> post { if (connected) updateDroneState(state) } }
        // Not gated: the controller's values show whether or not the drone is linked.
        rcStateKey.listen(this) { state -> post { updateRcState(state) } }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            DeviceManager.getDeviceManager().removeDroneListener(droneListener)
            hfKey.cancelListen(this)
            lfKey.cancelListen(this)
            rcStateKey.cancelListen(this)
        }
        super.onDetachedFromWindow()
    }

    fun updateConnected(connected: Boolean) {
        this.connected = connected
        binding.tvFlyStatus.setText(if (connected) R.string.widget_text_drone_connected else R.string.widget_text_drone_disconnected)
        binding.tvFlyStatus.setTextColor(ContextCompat.getColor(context,
            if (connected) R.color.widget_color_state_normal else R.color.widget_color_state_warn))
        binding.ivRelayConnect.isSelected = connected
        // Only a disconnect resets fields; after a reconnect they stay at no value until the first
        // low-frequency report.
        if (!connected) {
            val noValue = context.getString(R.string.common_text_no_value)
            binding.flightMode.updateFlightMode(DroneFlightModeEnum.UNKNOWN)
            binding.tvAircraftElectric.text = noValue
            binding.tvGpsCount.text = noValue
            binding.tvGpsSignal.text = noValue
            binding.tvPositioningMode.text = noValue
            // tvGear and tvRtkFix are only written here, so they show no value in every case.
            binding.tvGear.text = noValue
            binding.tvRtkState.text = noValue
            binding.tvRtkFix.text = noValue
            binding.ivMissionAircraftElectric.setImageResource(R.drawable.widget_shape_battery_none)
            binding.ivMissionGps.setImageResource(R.drawable.widget_shape_signal_none)
        }
    }

    fun updateDroneState(state: DroneSystemStateLFNtfyBean) {
        // toInt drops any fraction, e.g. 19.9 gives 19 and therefore the low battery icon.
        val battery = state.batteryPercentage.toInt()
        binding.tvAircraftElectric.text = context.getString(R.string.widget_text_percent, battery)
        binding.ivMissionAircraftElectric.setImageResource(RemoteStatusView.batteryIcon(battery))
        binding.tvGpsCount.text = state.satelliteCount.toString()
        binding.tvGpsSignal.text = context.getString(R.string.widget_text_percent, state.gpsStrengthPercentage)
        binding.ivMissionGps.setImageResource(RemoteStatusView.signalIcon(state.gpsStrengthPercentage))
        binding.tvPositioningMode.setText(
            if (state.satelliteCount > 0) R.string.widget_text_positioning_gps else R.string.widget_text_positioning_atti)
        binding.tvRtkState.setText(
            if (state.ntripStatus == NtripStatusEnumm.RTK_STATUS_CONNECT) R.string.widget_text_rtk_connected else R.string.widget_text_rtk_not_supported)
    }

    /**
     * Same output as RemoteStatusView.update, but without its null case.
     */
    fun updateRcState(state: RCStateNtfyBean) {
        binding.tvRcSignalQuality.text = context.getString(R.string.widget_text_percent, state.rcSignalQuality)
        binding.tvRemoteControlElectric.text = context.getString(R.string.widget_text_percent, state.remainPowerPercent)
        binding.ivRemoteControlSignal.setImageResource(RemoteStatusView.signalIcon(state.rcSignalQuality))
        binding.ivMissionRemoteElectric.setImageResource(RemoteStatusView.batteryIcon(state.remainPowerPercent))
    }
}
