/*
 * Hides itself until the drone's high-frequency status report gives the LANDING flight mode, then
 * lets a tap send the cancel-auto-landing action. The status listener is registered on attach and
 * removed on detach with the widget as its owner, and each report is posted to the view's queue
 * before it touches any view. The pending flag and the loading view change together in one method,
 * so the click guard always matches what is on screen. Any mode other than LANDING hides the
 * widget and clears the pending state.
 */
package com.ixteto.widget.widget.cancellanding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.DroneFlightModeEnum
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LandActionTypeEnum
import com.ixteto.widget.databinding.LayoutWidgetCancelLandingBinding

/**
 * Shown while the drone lands by itself. A tap on it sends the cancel-landing action; while the
 * action is pending the loading item replaces the button.
 */
class CancelLandingWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = LayoutWidgetCancelLandingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Lazy, and both attach and detach return early in edit mode, so a layout preview never
     * creates the key.
     */
    private val hfKey by lazy { CommonKey.KeyDroneSystemStatusHFNtfy.create() }
    /**
     * True while a cancel action is in flight; only showLoading writes it.
     */
    private var pending = false

    init {
        // Starts hidden, so nothing shows before the first LANDING report.
        visibility = View.GONE
        showLoading(false)
        binding.flLanding.setOnClickListener { cancelLanding() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // A null report counts as UNKNOWN, which hides the widget.
        hfKey.listen(this) { state ->
            post { updateFlightMode(state?.flightMode ?: DroneFlightModeEnum.UNKNOWN) }
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) hfKey.cancelListen(this)
        super.onDetachedFromWindow()
    }

    fun updateFlightMode(mode: DroneFlightModeEnum) {
        visibility = if (mode == DroneFlightModeEnum.LANDING) View.VISIBLE else View.GONE
        // Clears a pending cancel once landing ends, so the next landing shows the button and not
        // the spinner.
        if (mode != DroneFlightModeEnum.LANDING) showLoading(false)
    }

    private fun cancelLanding() {
        // A second tap while the first action is in flight is dropped.
        if (pending) return
        showLoading(true)
        // Success and failure both bring the button back; the widget stays visible until a report
        // gives a mode other than LANDING.
        FlightControlKey.KeySetLandingExt.create().action(LandActionTypeEnum.CANCEL_AUTO_LANDING,
            onSuccess = { post { showLoading(false) } },
            onFailure = { post { showLoading(false) } })
    }

    private fun showLoading(loading: Boolean) {
        pending = loading
        binding.flLoading.visibility = if (loading) View.VISIBLE else View.GONE
        binding.flLanding.visibility = if (loading) View.GONE else View.VISIBLE
    }
}
