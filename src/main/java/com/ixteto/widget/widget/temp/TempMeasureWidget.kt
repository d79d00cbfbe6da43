/*
 * Lays an operation bar in the view's bottom-end corner whose buttons maximise the view or close
 * the bar. A maximise click reads the current state from the FullScreenListener, asks for the
 * opposite, and changes the button's look only if the listener accepts. Closing clears measuring,
 * after which updateLensInfo keeps the bar hidden. Otherwise updateLensInfo shows it only for a
 * Thermal or TeleThermal lens on a connected drone.
 */
package com.ixteto.widget.widget.temp

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ixteto.common.model.lens.ITransLocation
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.widget.R
import com.ixteto.widget.databinding.MissionLayoutTempMeasureOperationViewBinding

/**
 * The temperature measuring layer over a thermal video: its operation bar maximises the view
 * (through the full-screen listener) or closes the measuring. It shows for thermal lenses only.
 * [transLocation] maps between screen and camera video coordinates.
 */
class TempMeasureWidget(context: Context, private val transLocation: ITransLocation) : FrameLayout(context) {

    /** Full-screen switching, answered by the split-screen state. */
    interface FullScreenListener {
        /** Returns whether the switch was accepted. */
        fun fullScreenSwitch(full: Boolean): Boolean

        /**
         * Reports the current full-screen state, which sets both the click's target and the
         * button's starting look.
         */
        fun getFullScreenSwitch(): Boolean
    }

    /**
     * Inflated without attaching, so init can add it with its own layout parameters.
     */
    private val operation = MissionLayoutTempMeasureOperationViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var fullScreenListener: FullScreenListener? = null
    /**
     * Starts true; the close button clears it and nothing in this class sets it back.
     */
    private var measuring = true

    init {
        addView(operation.root, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        operation.llMaximize.setOnClickListener {
            // Clicks before a listener is set do nothing.
            val listener = fullScreenListener ?: return@setOnClickListener
            val target = !listener.getFullScreenSwitch()
            // E.g. state false gives target true; if fullScreenSwitch(true) returns false, the
            // button keeps its maximise look.
            if (listener.fullScreenSwitch(target)) updateMaximize(target)
        }
        operation.llOperationClose.setOnClickListener {
            // Cleared along with hiding, so a later updateLensInfo cannot show the bar again.
            measuring = false
            operation.root.visibility = View.GONE
        }
        updateMaximize(false)
    }

    fun setFullScreenListener(listener: FullScreenListener) {
        fullScreenListener = listener
        // The listener may already be in full screen, so the button takes its current state at
        // once.
        updateMaximize(listener.getFullScreenSwitch())
    }

    fun updateLensInfo(drone: IIxtetoDroneDevice?, gimbalTypeEnum: GimbalTypeEnum?, lensTypeEnum: LensTypeEnum?) {
        val thermal = lensTypeEnum == LensTypeEnum.Thermal || lensTypeEnum == LensTypeEnum.TeleThermal
        // A null drone counts as not connected, so the bar hides.
        operation.root.visibility = if (thermal && measuring && drone?.isConnected == true) View.VISIBLE else View.GONE
    }

    private fun updateMaximize(full: Boolean) {
        // The selected state marks full screen; the label switches between the maximise and exit
        // texts.
        operation.ivMaximize.isSelected = full
        operation.tvMaximize.setText(if (full) R.string.widget_text_exit_maximize else R.string.widget_text_maximize)
    }
}
