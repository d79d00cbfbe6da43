/*
 * Shows the linked drone's flight mode as text, mapping each flightMode of the high-frequency
 * system status key through FlightModeText.textRes. It starts at the UNKNOWN text. While the
 * widget is attached it collects two flows: the link state puts UNKNOWN back on unlink, and the
 * key flow updates the mode. The key flow emits nothing while unlinked, so the reset text stays
 * until the next link.
 */
package com.ixteto.ux.widget.flightmodel

import android.content.Context
import android.util.AttributeSet
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.widget.databinding.UxWidgetFlightModeBinding
import com.ixteto.widget.widget.statusbar.FlightModeText
import com.ixteto.ux.core.base.IxtetoSDKModel
import com.ixteto.ux.core.base.widget.ConstraintLayoutWidget

/** The drone's flight mode as text (from the high-frequency state report); no value while unlinked. */
class FlightModelWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    /**
     * A getter, so each read returns the shared singleton; nothing is held per widget.
     */
    private val sdkModel get() = IxtetoSDKModel.getInstance()
    private lateinit var binding: UxWidgetFlightModeBinding
    override fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        binding = UxWidgetFlightModeBinding.inflate(layoutInflater, this)
        binding.flightMode.setText(FlightModeText.textRes(DroneFlightModeEnum.UNKNOWN))
    }

    override fun reactToModelChanges() {
        collectInWidget(sdkModel.productConnected) {
            if (!it) binding.flightMode.setText(FlightModeText.textRes(DroneFlightModeEnum.UNKNOWN))
        }
        collectInWidget(sdkModel.keyFlow(CommonKey.KeyDroneSystemStatusHFNtfy)) {
            binding.flightMode.setText(FlightModeText.textRes(it.flightMode))
        }
    }
}
