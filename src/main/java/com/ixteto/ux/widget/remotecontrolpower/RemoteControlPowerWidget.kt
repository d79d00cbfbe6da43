/*
 * Shows the remote controller's remaining battery as a percent string and an icon from
 * RemoteStatusView.batteryIcon, both taken from remainPowerPercent of the remote-controller state
 * key. The no-value text and the empty battery icon are set once in initView, and no link-state
 * collector resets them.
 */
package com.ixteto.ux.widget.remotecontrolpower

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetRemoteControlBinding
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The remote controller's battery: percent and icon (from its state report). */
class RemoteControlPowerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetRemoteControlBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetRemoteControlBinding.inflate(layoutInflater, this)
        binding.tvRemoteControlElectric.setText(R.string.common_text_no_value)
        binding.ivRemoteElectric.setImageResource(R.drawable.widget_shape_battery_none)
    }

    override fun reactToModelChanges() {
        // needsDrone = false keeps this flow live without a linked drone, since the controller
        // reports its own battery; the last value stays on screen after unlink.
        collectInWidget(sdkModel.keyFlow(RemoteControllerKey.KeyRCState, needsDrone = false)) {
            binding.tvRemoteControlElectric.text = context.getString(R.string.widget_text_percent, it.remainPowerPercent)
            binding.ivRemoteElectric.setImageResource(RemoteStatusView.batteryIcon(it.remainPowerPercent))
        }
    }
}
