/*
 * zoomFactor holds the factor last read from or accepted by the camera, and showZoom is the only
 * place that changes it and the label. updateLensInfo sets the lens name and, when the drone is
 * connected, reads the factor. Each tap builds a new list of ZOOM_STEPS with the current step
 * selected. The host places it through lensZoomPwShow, or it drops down under the widget. Picking
 * a step sets the camera key and updates the label only if the camera accepts it.
 */
package com.ixteto.widget.widget.lenszoom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.get
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.set
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.widget.R
import com.ixteto.widget.databinding.WidgetLayoutLensZoomBinding

/**
 * The zoom button of a camera view: the lens name and its zoom factor. A tap opens a popup with
 * the zoom steps (placed by [lensZoomPwShow]); picking one sets the camera's zoom factor.
 */
class LensZoomWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetLayoutLensZoomBinding.inflate(LayoutInflater.from(context), this)
    var lensZoomPwShow: ILensZoomPwShow? = null
    /**
     * The latest popup, so the host can close it; it is not cleared when the popup closes.
     */
    var ppWindow: PopupWindow? = null
        private set
    /**
     * 1 until the camera has been read.
     */
    private var zoomFactor = 1

    init {
        showZoom(1)
        setOnClickListener { openZoomSteps() }
    }

    fun updateLensInfo(drone: IIxtetoDroneDevice?, gimbalTypeEnum: GimbalTypeEnum?, lensTypeEnum: LensTypeEnum?) {
        // The lens enum's name, or empty for a null lens.
        binding.tvZoomTag.text = lensTypeEnum?.name ?: ""
        // While not connected the last shown factor stays.
        if (drone?.isConnected == true) {
            CameraKey.KeyZoomFactor.create().get(onSuccess = { value -> post { showZoom(value) } })
        }
    }

    private fun showZoom(factor: Int) {
        zoomFactor = factor
        binding.tvZoomValue.text = context.getString(R.string.widget_text_zoom_factor, factor)
    }

    private fun openZoomSteps() {
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.widget_color_float_window_mask)
        }
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        for (step in ZOOM_STEPS) {
            list.addView(TextView(context).apply {
                text = context.getString(R.string.widget_text_zoom_factor, step)
                // A factor outside the list, such as 3, leaves no step selected.
                isSelected = step == zoomFactor
                setTextColor(context.getColorStateList(R.color.widget_color_selector_function_text))
                val pad = resources.getDimensionPixelSize(R.dimen.widget_popup_item_padding)
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    // The label changes only on success; the popup closes right away either way.
                    CameraKey.KeyZoomFactor.create().set(step, onSuccess = { post { showZoom(step) } })
                    window.dismiss()
                }
            })
        }
        ppWindow = window
        // showPopupWindow returns Unit, which is never null, so the drop-down is used only when no
        // placer is set.
        lensZoomPwShow?.showPopupWindow(window) ?: window.showAsDropDown(this)
    }

    companion object {
        private val ZOOM_STEPS = listOf(1, 2, 4, 8, 16)
    }
}
