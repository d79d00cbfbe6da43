/*
 * Shows an exposure-compensation slider in a popup and reports each change to a listener. The
 * SeekBar's integer progress maps onto EV values between the first and last entries of the given
 * range. setProgress and the change callback share the rangeLeft offset, so it must stay fixed
 * once the bar is set up.
 */
package com.ixteto.camera.view

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.ixteto.camera.R
import com.ixteto.camera.databinding.CameraLayoutBrightnessBinding
import com.ixteto.common.widget.BasePopWindow
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.ExposureExposureCompensationEnum

class CameraBrightnessPopupWindow(context: Context,
                                  private val range: List<ExposureExposureCompensationEnum>?
): BasePopWindow(context) {

    private val uiBinding = CameraLayoutBrightnessBinding.inflate(LayoutInflater.from(context))

    /**
     * Without a range the bar spans -3.0 to 3.0 EV.
     */
    private var rangeLeft = range?.firstOrNull()?.value ?: -3.0
    private var rangeRight = range?.lastOrNull()?.value ?: 3.0
    // Seek bar steps are 0.1 EV
    private var exposureRange = (rangeRight - rangeLeft)*10
    init {
        contentView = uiBinding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // A zero or negative span, as from a single-entry or descending range, falls back to
        // -3.0..3.0, giving a max of 60.
        if (exposureRange <= 0){
            rangeLeft = -3.0
            rangeRight = 3.0
            exposureRange = (rangeRight - rangeLeft)*10
        }
        uiBinding.apply {
            sbSeek.max = exposureRange.toInt()
            sbSeek.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    // Progress converts back to EV by adding the left bound: with rangeLeft -3.0,
                    // progress 45 reports 1.5. This also fires for programmatic changes, including
                    // setProgress.
                    listener?.onValueChange(sbSeek.progress / 10f+rangeLeft)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }

            })
            ivClose.setOnClickListener { dismiss() }
        }
    }

    fun showAttachView(view: View) {
        val array = IntArray(2)
        view.getLocationOnScreen(array)
        // Taller anchors get the popup inset 5dp from the anchor's left and 15dp down from its
        // top; shorter ones are only shifted 5dp down.
        if (view.height > context.resources.getDimensionPixelSize(R.dimen.common_70dp)){
            showAtLocation(
                view, Gravity.START or Gravity.TOP,
                array[0] + context.resources.getDimensionPixelSize(R.dimen.common_5dp),
                array[1] + context.resources.getDimensionPixelSize(R.dimen.common_15dp)
            )
        }else{
            showAtLocation(
                view, Gravity.START or Gravity.TOP,
                array[0],
                array[1] + context.resources.getDimensionPixelSize(R.dimen.common_5dp)
            )
        }
    }

    fun setProgress(progress:Double){
        // This is the inverse of the callback mapping, rounded to the nearest step: 1.5 EV with
        // rangeLeft -3.0 gives progress 45, and the SeekBar clamps values outside 0..max.
        uiBinding.sbSeek.progress = Math.round((progress-rangeLeft) * 10).toInt()
    }

    private var listener: ICameraBrightnessChangeListener? = null
    fun setCameraBrightnessChangeListener(listener: ICameraBrightnessChangeListener) {
        this.listener = listener
    }

    interface ICameraBrightnessChangeListener {
        fun onValueChange(progress:Double)
    }
}
