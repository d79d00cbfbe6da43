/*
 * Shows two LTE marks, one for the drone and one for the remote controller, using the device
 * manager directly rather than the shared SDK model. On attach it registers a drone listener and
 * binds the current first drone, and bindDrone moves the link-info listener from the old drone to
 * the new one. Each link-info update sets visibility and selects the marks whose network is
 * connected, and detach unbinds.
 */
package com.ixteto.ux.widget.lte

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixteto.drone.sdk.v2.bean.LTELinkInfo
import com.ixteto.drone.sdk.v2.callback.LTELinkInfoListener
import com.ixteto.drone.sdk.v2.enums.NetworkStatus
import com.ixteto.drone.sdk.vmodelx.device.IIxtetoDroneListener
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.widget.databinding.UxWidgetLteBinding

/**
 * The LTE marks of the status bar: one for the drone and one for the remote controller, each
 * selected while its LTE network is connected. The widget shows only while the linked drone
 * reports LTE support.
 */
class LTEWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = UxWidgetLteBinding.inflate(LayoutInflater.from(context), this)
    private var drone: IIxtetoDroneDevice? = null

    private val linkInfoListener = object : LTELinkInfoListener {
        override fun onLTELinkInfoUpdate(info: LTELinkInfo) {
            // post runs update on the view's UI thread, so the SDK callback does not touch views
            // from its own thread.
            post { update(info) }
        }
    }

    private val droneListener = object : IIxtetoDroneListener {
        override fun onDroneChangedListener(connected: Boolean, drone: IIxtetoDroneDevice) {
            // A disconnect binds null, which removes the link-info listener and hides the widget.
            post { bindDrone(if (connected) drone else null) }
        }
    }

    init {
        // Hidden until a link-info report says LTE is supported.
        visibility = GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        val deviceManager = DeviceManager.getDeviceManager()
        deviceManager.addDroneListener(droneListener)
        bindDrone(if (deviceManager.isConnected()) deviceManager.getFirstDroneDevice() else null)
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            DeviceManager.getDeviceManager().removeDroneListener(droneListener)
            bindDrone(null)
        }
        super.onDetachedFromWindow()
    }

    private fun bindDrone(device: IIxtetoDroneDevice?) {
        // Binding the same device again, or null twice, is a no-op, so one drone never gets the
        // listener twice.
        if (device === drone) return
        drone?.getLTEManager()?.removeLTELinkInfoListener(linkInfoListener)
        drone = device
        device?.getLTEManager()?.addLTELinkInfoListener(linkInfoListener)
        // Visibility is reset only on unbind; for a new drone the widget keeps its state until
        // that drone's first link-info update.
        if (device == null) visibility = GONE
    }

    private fun update(info: LTELinkInfo) {
        visibility = if (info.isSupportLTE()) VISIBLE else GONE
        binding.droneLte.isSelected =
            info.getAircraftNetworkInfo().networkStatus == NetworkStatus.NETWORK_STATUS_CONNECTED
        binding.remoteLte.isSelected =
            info.getRemoteControllerNetworkInfo().networkStatus == NetworkStatus.NETWORK_STATUS_CONNECTED
    }
}
