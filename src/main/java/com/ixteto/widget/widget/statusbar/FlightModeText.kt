package com.ixteto.widget.widget.statusbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.widget.R

/**
 * The flight mode in the status bar, as text: flying, motors off, landed, landing, on a mission,
 * or no value while the mode is unknown.
 */
class FlightModeText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var flightMode: DroneFlightModeEnum = DroneFlightModeEnum.UNKNOWN
        private set

    init {
        updateFlightMode(DroneFlightModeEnum.UNKNOWN)
    }

    fun updateFlightMode(mode: DroneFlightModeEnum) {
        flightMode = mode
        setText(textRes(mode))
    }

    companion object {
        /** The text that names a flight mode. */
        fun textRes(mode: DroneFlightModeEnum): Int = when (mode) {
            DroneFlightModeEnum.GPS -> R.string.widget_text_flight_mode_flying
            DroneFlightModeEnum.DISARM -> R.string.widget_text_flight_mode_disarm
            DroneFlightModeEnum.LANDED -> R.string.widget_text_flight_mode_landed
            DroneFlightModeEnum.LANDING -> R.string.widget_text_flight_mode_landing
            DroneFlightModeEnum.WORKING -> R.string.widget_text_flight_mode_working
            DroneFlightModeEnum.UNKNOWN -> R.string.common_text_no_value
        }
    }
}
