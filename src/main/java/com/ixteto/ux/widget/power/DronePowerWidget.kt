/*
 * Shows the linked drone's battery percent and an icon picked by RemoteStatusView.batteryIcon,
 * both from the low-frequency system status key. showNone sets the no-value text and the empty
 * battery icon at construction and after every unlink, since the key flow only stops and would
 * leave the last reading on screen.
 */
package com.ixteto.ux.widget.power

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetAircraftPowerBinding
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The drone's battery: percent and icon (from the low-frequency state report); no value while unlinked. */
class DronePowerWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetAircraftPowerBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetAircraftPowerBinding.inflate(layoutInflater, this)
        showNone()
    }

    override fun reactToModelChanges() {
        // Needed because keyFlow emits nothing on unlink, so only this collector clears the last
        // reading.
        collectInWidget(sdkModel.productConnected) { if (!it) showNone() }
        collectInWidget(sdkModel.keyFlow(CommonKey.KeyDroneSystemStatusLFNtfy)) {
            // Converted once with toInt, so the text and the icon use the same whole number.
            val battery = it.batteryPercentage.toInt()
            binding.tvAircraftElectric.text = context.getString(R.string.widget_text_percent, battery)
            binding.ivMissionAircraftElectric.setImageResource(RemoteStatusView.batteryIcon(battery))
        }
    }

    /**
     * Also the starting state, run from initView before any flow is collected.
     */
    private fun showNone() {
        binding.tvAircraftElectric.setText(R.string.common_text_no_value)
        binding.ivMissionAircraftElectric.setImageResource(R.drawable.widget_shape_battery_none)
    }
}
