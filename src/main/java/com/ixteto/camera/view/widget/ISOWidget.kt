/*
 * Shows the camera ISO setting as a scale with min and max labels, a current-value readout and an
 * auto toggle, all driven by an ISOModel. Three model streams (the available ISO list, the current
 * value and the mode) each update the views. Scale moves and auto taps call back into the model
 * inside launch blocks. The model is set up on attach and cleaned up on detach.
 */
package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.camera.databinding.SettingIsoWidgetBinding
import com.ixteto.camera.view.widget.model.ISOModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ISOModeEnum

class ISOWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {
    private val binding = SettingIsoWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    internal val model by lazy { ISOModel() }

    override fun reactToModelChanges() {
        model.imageISOParams.subscribe {
            // The widget is hidden when the list is null or empty, and a null list gives the scale
            // zero items.
            visibility = if (it.isNullOrEmpty()) GONE else VISIBLE
            binding.isoScale.setItemCount(it?.size ?: 0)
            it?.let {
                // indexOfFirst yields -1 when the current ISO is not in the list.
                binding.isoScale.setCurrentIndex(it.indexOfFirst { it.value == model.curIsoValue.value }, false)
                binding.min.text = it.firstOrNull()?.value?.toString() ?: ""
                binding.max.text = it.lastOrNull()?.value?.toString() ?: ""
            }
        }

        model.curIsoValue.subscribe { iso ->
            binding.isoValue.text = iso.toInt().toString()
            model.imageISOParams.value?.let {
                // The scale position is re-synced here as well, because the list and the value can
                // change in either order.
                binding.isoScale.setCurrentIndex(it.indexOfFirst { it.value == iso }, false)
            }
        }

        model.imageISOMode.subscribe {
            binding.isoAuto.setTextColor(ContextCompat.getColor(context, if (it == ISOModeEnum.AUTO) R.color.common_color_FEE15D else R.color.white))
            binding.isoAuto.setBackgroundResource(if (it == ISOModeEnum.AUTO) R.drawable.common_shape_hollow_fee15d_a80_r2 else R.drawable.common_shape_hollow_f5f5f4_a80_r2)
            // The scale takes input only in MANUAL mode, so every other mode disables it.
            binding.isoScale.isEnabled = it == ISOModeEnum.MANUAL
        }

        binding.isoScale.setScaleListener {
            launch {
                model.setISOValue(it)
            }
        }
        binding.isoAuto.setOnClickListener {
            launch {
                model.changeISOMode()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        model.setup()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model.cleanup()
    }
}
