/*
 * Three inputs from the host drive it independently: updateLensInfo shows or hides the whole
 * layout by lens type, setSimpleMode hides the detail views, and updateTempInterval stores the
 * range and redraws it through refreshUnit. The palette popup is rebuilt on every tap from
 * ThermalColorEnum, and at most one is held at a time, which hiddenAtlaPopupWindow dismisses and
 * forgets. Picking a palette sets the camera key without waiting for a result. The FFC tap shows
 * the loading view until the action reports back either way.
 */
package com.ixteto.widget.widget.colouratla

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.ixteto.common.utils.TransformUtils
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.action
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.set
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ThermalColorEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.GimbalTypeEnum
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.widget.R
import com.ixteto.widget.databinding.WidgetLayoutColourAtlaBinding

/**
 * The thermal palette tools of a thermal camera view: the palette button (a popup lists the
 * palettes, picking one sets the camera's palette), the FFC calibration button and the measured
 * temperature range. In simple mode (small split views) only the palette button shows. The widget
 * shows for thermal lenses only.
 */
class ColourAtlaWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetLayoutColourAtlaBinding.inflate(LayoutInflater.from(context), this)
    private var atlaPopupWindow: PopupWindow? = null
    private var simpleMode = false
    private var thermalLens = false
    /**
     * The range is kept unconverted and goes through TransformUtils on every redraw, so after a
     * unit change a call to refreshUnit is enough.
     */
    private var minTemp = 0f
    private var maxTemp = 0f

    init {
        binding.ivModelChangeLoading.visibility = View.GONE
        binding.ivColourAtla.setOnClickListener { showAtlaPopupWindow() }
        binding.tvFfc.setOnClickListener {
            // The loading view hides on success and failure alike.
            binding.ivModelChangeLoading.visibility = View.VISIBLE
            CameraKey.KeyCameraFfc.create().action(
                onSuccess = { post { binding.ivModelChangeLoading.visibility = View.GONE } },
                onFailure = { post { binding.ivModelChangeLoading.visibility = View.GONE } })
        }
        // Until the first updateTempInterval the range shows 0 to 0 converted to the current unit.
        refreshUnit()
    }

    fun updateLensInfo(drone: IIxtetoDroneDevice?, gimbalTypeEnum: GimbalTypeEnum?, lensTypeEnum: LensTypeEnum?) {
        // Only Thermal and TeleThermal count; null or any other lens hides the layout.
        thermalLens = lensTypeEnum == LensTypeEnum.Thermal || lensTypeEnum == LensTypeEnum.TeleThermal
        binding.clLayout.visibility = if (thermalLens) View.VISIBLE else View.GONE
        // An open palette list is closed too, so it does not stay over a hidden widget.
        if (!thermalLens) hiddenAtlaPopupWindow()
    }

    fun setSimpleMode(simple: Boolean) {
        simpleMode = simple
        // Simple mode hides the FFC button, the range and modelChange; the palette button stays.
        val detail = if (simple) View.GONE else View.VISIBLE
        binding.tvFfc.visibility = detail
        binding.tempInterval.visibility = detail
        binding.modelChange.visibility = detail
    }

    /** Redraws the temperature range in the temperature unit now chosen. */
    fun refreshUnit() {
        // The string gets min, max and the unit, in that order.
        binding.tempInterval.text = context.getString(R.string.widget_text_temp_interval,
            TransformUtils.centigrade2DefalutWithoutUnit(minTemp),
            TransformUtils.centigrade2DefalutWithoutUnit(maxTemp),
            TransformUtils.getCentigradeUnit())
    }

    fun updateTempInterval(min: Float, max: Float) {
        minTemp = min
        maxTemp = max
        refreshUnit()
    }

    fun hiddenAtlaPopupWindow() {
        atlaPopupWindow?.dismiss()
        // Cleared so the next show builds a new popup.
        atlaPopupWindow = null
    }

    private fun showAtlaPopupWindow() {
        // Closes any earlier popup first, so at most one is open.
        hiddenAtlaPopupWindow()
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundResource(R.color.widget_color_float_window_mask)
        }
        // Focusable, so while it is open it takes focus and key input.
        val window = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        // Entries whose value is negative are left out of the list.
        ThermalColorEnum.values().filter { it.value >= 0 }.forEach { palette ->
            list.addView(TextView(context).apply {
                text = palette.name
                setTextColor(context.getColorStateList(R.color.widget_color_selector_function_text))
                val pad = resources.getDimensionPixelSize(R.dimen.widget_popup_item_padding)
                setPadding(pad, pad, pad, pad)
                setOnClickListener {
                    // Sent without callbacks; the popup closes at once, whatever the camera
                    // answers.
                    CameraKey.KeyThermalColor.create().set(palette)
                    window.dismiss()
                }
            })
        }
        // Kept so hiddenAtlaPopupWindow can close it.
        atlaPopupWindow = window
        window.showAsDropDown(binding.ivColourAtla)
    }
}
