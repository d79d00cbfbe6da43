/*
 * Drives the attitude ball and the height, distance and speed panel from two SDK key listeners and
 * the device manager's drone listener, all registered on attach and removed on detach. Each
 * high-frequency report goes through update, which keeps it as lastState so a later link change
 * can redraw with it. The low-frequency report only stores the battery percentage, which reaches
 * the ball on the next update. Callbacks post to the view's thread before touching fields or
 * views.
 */
package com.ixteto.widget.widget.attitude

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixteto.common.utils.TransformUtils
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CommonKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.cancelListen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.listen
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.bean.DroneSystemStateHFNtfyBean
import com.ixteto.map.bean.IxtetoLatLng
import com.ixteto.widget.databinding.WidgetAttitubeBallBinding
import kotlin.math.sqrt

/**
 * The attitude ball of the flight screen with the height, distance and speed panel
 * beside it. Both follow the drone's high-frequency state report; without a linked drone they
 * show no values. The eye icon shows or hides the ball.
 */
class AttitudeBallWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetAttitubeBallBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Created on first use, which happens only past the edit-mode checks in onAttachedToWindow and
     * onDetachedFromWindow, so a layout preview never builds either key.
     */
    private val hfKey by lazy { CommonKey.KeyDroneSystemStatusHFNtfy.create() }
    private val lfKey by lazy { CommonKey.KeyDroneSystemStatusLFNtfy.create() }
    private var connected = false
    /**
     * Stays 0 until a low-frequency report arrives.
     */
    private var batteryPercent = 0f
    private var lastState: DroneSystemStateHFNtfyBean? = null

    private val droneListener = object : IIxtetoDroneListener {
        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            // Posted so this field and the views change on the view's thread, queued in order with
            // the posted state reports.
            post {
                this@AttitudeBallWidget.connected = connected
                update(lastState)
            }
        }
    }

    init {
        binding.ivBallVisual.setOnClickListener {
            binding.ballView.visibility = if (binding.ballView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // The icon is selected while the ball is hidden.
            binding.ivBallVisual.isSelected = binding.ballView.visibility != View.VISIBLE
        }
        // Placeholders until the first report arrives after attach.
        update(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Seeds the link state so the first report after attach can be shown without waiting for a
        // drone listener call.
        connected = DeviceManager.getDeviceManager().isConnected()
        DeviceManager.getDeviceManager().addDroneListener(droneListener)
        hfKey.listen(this) { state -> post { update(state) } }
        // No redraw here; the new percentage is drawn with the next high-frequency report.
        lfKey.listen(this) { state -> post { batteryPercent = state.batteryPercentage } }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            // Undoes each registration made in onAttachedToWindow, behind the same edit-mode
            // check.
            DeviceManager.getDeviceManager().removeDroneListener(droneListener)
            hfKey.cancelListen(this)
            lfKey.cancelListen(this)
        }
        super.onDetachedFromWindow()
    }

    private fun update(state: DroneSystemStateHFNtfyBean?) {
        lastState = state
        val linked = connected && state != null
        // With no link or no report, both views get empty values, but the ball still gets the
        // thresholds and the stored battery percentage.
        if (state == null || !linked) {
            binding.aslView.updateData(false, 0f, 0f, "", "", "")
            binding.ballView.updateData(false, 0f, 0f, IxtetoLatLng(), IxtetoLatLng(), IxtetoLatLng(),
                CRITICAL_LOW_BATTERY, LOW_BATTERY, batteryPercent, 0.0, 0f)
            return
        }
        // Horizontal speed is the length of the X and Y components, so 3 and 4 give 5. The
        // vertical speed below uses velocityZ alone.
        val hSpeed = sqrt((state.velocityX * state.velocityX + state.velocityY * state.velocityY).toDouble())
        binding.aslView.updateData(true, state.altitude, state.altitudeMSL,
            TransformUtils.getLengthWithUnit(state.distance.toDouble()),
            TransformUtils.getDistanceValueWithm(hSpeed, 1) + "/s",
            TransformUtils.getDistanceValueWithm(state.velocityZ.toDouble(), 1) + "/s")
        // A missing drone or gimbal attitude draws yaw 0. Only the drone's own position comes from
        // the report; the other two points are empty.
        binding.ballView.updateData(true, state.droneAttitude?.getYawDegree() ?: 0f,
            state.gimbalAttitude?.getYawDegree() ?: 0f, IxtetoLatLng(), IxtetoLatLng(),
            IxtetoLatLng(state.droneLatitude, state.droneLongitude),
            CRITICAL_LOW_BATTERY, LOW_BATTERY, batteryPercent, hSpeed, 0f)
    }

    companion object {
        /** Battery levels (percent) at which the ball's battery ring turns red and yellow. */
        const val CRITICAL_LOW_BATTERY = 10
        const val LOW_BATTERY = 20
    }
}
