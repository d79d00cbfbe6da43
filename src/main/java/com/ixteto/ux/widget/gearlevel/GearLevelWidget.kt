/*
 * Shows the linked drone's gear level as the name of the enum constant from the gear lever key. It
 * shows the no-value text until a value arrives and again after every unlink.
 */
package com.ixteto.ux.widget.gearlevel

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightPropertyKey
import com.ixteto.widget.R
import com.ixteto.widget.databinding.UxWidgetGearLevelBinding
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The drone's gear level (flight speed mode); no value while unlinked. */
class GearLevelWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetGearLevelBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetGearLevelBinding.inflate(layoutInflater, this)
        binding.tvGear.setText(R.string.common_text_no_value)
    }

    override fun reactToModelChanges() {
        // keyFlow stops emitting once the link drops but sends no final value, so this collector
        // is what clears the last gear shown.
        collectInWidget(sdkModel.productConnected) {
            if (!it) binding.tvGear.setText(R.string.common_text_no_value)
        }
        // The text is the raw enum name, not a string resource.
        collectInWidget(sdkModel.keyFlow(FlightPropertyKey.KeyGearLever)) { binding.tvGear.text = it.name }
    }
}
