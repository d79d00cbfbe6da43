/*
 * Shows how the linked drone holds position, chosen from the satellite count in the low-frequency
 * system status key. A count above zero gives the GPS text and zero or less gives ATTI; for
 * example, 7 satellites shows GPS and 0 shows ATTI. The widget shows the no-value text at
 * construction and after every unlink.
 */
package com.ixteto.ux.widget.positionmode

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetPositionModeBinding
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** How the drone holds its position: GPS while it sees satellites, else ATTI; no value while unlinked. */
class PositionModeWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetPositionModeBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetPositionModeBinding.inflate(layoutInflater, this)
        binding.tvPositioningMode.setText(R.string.common_text_no_value)
    }

    override fun reactToModelChanges() {
        // The key flow stops on unlink without an update, so this collector clears the mode.
        collectInWidget(sdkModel.productConnected) {
            if (!it) binding.tvPositioningMode.setText(R.string.common_text_no_value)
        }
        collectInWidget(sdkModel.keyFlow(CommonKey.KeyDroneSystemStatusLFNtfy)) {
            binding.tvPositioningMode.setText(
                if (it.satelliteCount > 0) R.string.widget_text_positioning_gps else R.string.widget_text_positioning_atti)
        }
    }
}
