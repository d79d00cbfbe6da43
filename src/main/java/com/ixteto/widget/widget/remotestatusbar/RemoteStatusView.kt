/*
 * The RC state key is listened to on attach and released on detach, and each report is posted to
 * update. A null report and the initial state both reset texts and icons to no value. The
 * companion's percent-to-icon thresholds are also used by StatusBarView for the drone's battery
 * and GPS, so changing them changes both bars.
 */
package com.ixteto.widget.widget.remotestatusbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCStateNtfyBean
import com.ixteto.widget.R
import com.ixteto.widget.databinding.WidgetLayoutRemoteStatusBinding

/**
 * The remote controller's part of the top bar: its signal quality and its battery, from the RC
 * state report. Until a report arrives both show no value.
 */
class RemoteStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout's views are attached straight into this FrameLayout.
     */
    private val binding = WidgetLayoutRemoteStatusBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Lazy, and edit mode returns before any use, so previews never create the key.
     */
    private val rcStateKey by lazy { RemoteControllerKey.KeyRCState.create() }

    init {
        update(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        rcStateKey.listen(this) { state -> post { update(state) } }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) rcStateKey.cancelListen(this)
        super.onDetachedFromWindow()
    }

    fun update(state: RCStateNtfyBean?) {
        if (state == null) {
            binding.tvRcSignalQuality.text = context.getString(R.string.common_text_no_value)
            binding.tvRemoteControlElectric.text = context.getString(R.string.common_text_no_value)
            binding.ivRemoteControlSignal.setImageResource(R.drawable.widget_shape_signal_none)
            binding.ivMissionRemoteElectric.setImageResource(R.drawable.widget_shape_battery_none)
            return
        }
        // Percentages are shown as reported, without clamping.
        binding.tvRcSignalQuality.text = context.getString(R.string.widget_text_percent, state.rcSignalQuality)
        binding.tvRemoteControlElectric.text = context.getString(R.string.widget_text_percent, state.remainPowerPercent)
        binding.ivRemoteControlSignal.setImageResource(signalIcon(state.rcSignalQuality))
        binding.ivMissionRemoteElectric.setImageResource(batteryIcon(state.remainPowerPercent))
    }

    companion object {
        /**
         * Example: 0 or below gives none, 39 weak, 40 middle, 70 and above strong.
         */
        fun signalIcon(percent: Int): Int = when {
            percent <= 0 -> R.drawable.widget_shape_signal_none
            percent < 40 -> R.drawable.widget_shape_signal_weak
            percent < 70 -> R.drawable.widget_shape_signal_middle
            else -> R.drawable.widget_shape_signal_strong
        }

        /**
         * Example: 0 or below gives none, 19 low, 20 middle, 50 and above high.
         */
        fun batteryIcon(percent: Int): Int = when {
            percent <= 0 -> R.drawable.widget_shape_battery_none
            percent < 20 -> R.drawable.widget_shape_battery_low
            percent < 50 -> R.drawable.widget_shape_battery_middle
            else -> R.drawable.widget_shape_battery_high
        }
    }
}
