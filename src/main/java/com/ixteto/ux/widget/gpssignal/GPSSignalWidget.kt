/*
 * Shows satellite data of the linked drone from the low-frequency system status key: satellite
 * count, signal strength as a percent string, a signal icon that RemoteStatusView.signalIcon picks
 * from that percent, and the NTRIP status name. showNone puts the fields back to the no-value text
 * and the empty signal icon, at construction and on every unlink.
 */
package com.ixteto.ux.widget.gpssignal

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetGpsSignalBinding
import com.ixteto.widget.widget.remotestatusbar.RemoteStatusView
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The drone's satellites: count, signal strength and icon, and the RTK (NTRIP) state; no value while unlinked. */
class GPSSignalWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetGpsSignalBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetGpsSignalBinding.inflate(layoutInflater, this)
        showNone()
    }

    override fun reactToModelChanges() {
        // The key flow goes quiet on unlink without clearing anything, so this collector resets
        // the fields.
        collectInWidget(sdkModel.productConnected) { if (!it) showNone() }
        collectInWidget(sdkModel.keyFlow(CommonKey.KeyDroneSystemStatusLFNtfy)) {
            binding.tvGpsCount.text = it.satelliteCount.toString()
            // The same percentage drives both the text and the icon, so the two agree.
            binding.tvGpsSignalStrength.text = context.getString(R.string.widget_text_percent, it.gpsStrengthPercentage)
            binding.ivGpsSignal.setImageResource(RemoteStatusView.signalIcon(it.gpsStrengthPercentage))
            binding.tvRtkState.text = it.ntripStatus.name
        }
    }

    private fun showNone() {
        val noValue = context.getString(R.string.common_text_no_value)
        binding.tvGpsCount.text = noValue
        binding.tvGpsSignalStrength.text = noValue
        binding.tvRtkState.text = noValue
        binding.tvRtkFix.text = noValue
        binding.ivGpsSignal.setImageResource(R.drawable.widget_shape_signal_none)
    }
}
