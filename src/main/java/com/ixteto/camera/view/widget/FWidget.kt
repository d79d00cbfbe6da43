/*
 * Aperture (F) adjustment widget, built like the EV widget but with an auto/manual mode button.
 * FModel's list of F values sets the scale's length, its min and max labels and visibility, and
 * the current value sets the label, shown with an F suffix, and the scale position. The aperture
 * mode sets the auto button's colours and enables the scale only in MANUAL. Scale moves call
 * setFValue and button clicks call changeFModel, each in a launched coroutine, and the model
 * follows attach and detach through setup and cleanup.
 */
package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.ixteto.camera.R
import com.ixteto.camera.databinding.SettingFWidgetBinding
import com.ixteto.camera.view.widget.model.FModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.enums.ApertureModeEnum

/**
 * F调节组件
 */
class FWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayoutWidget(context, attrs) {

    private val model: FModel by lazy { FModel() }
    private val binding = SettingFWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    override fun reactToModelChanges() {
        model.fParams.subscribe {
            visibility = if (it.isNotEmpty()) VISIBLE else GONE
            binding.fScale.setItemCount(it.size)
            // Unlike the EV widget, this compares whole elements with indexOf, which gives -1 when
            // the current value is absent.
            binding.fScale.setCurrentIndex(it.indexOf(model.curFValue.value), false)
            binding.min.text = it.firstOrNull()?.toString() ?: ""
            binding.max.text = it.lastOrNull()?.toString() ?: ""
        }
        model.curFValue.subscribe {
            binding.fValue.text = "${it}F"
            binding.fScale.setCurrentIndex(model.fParams.value.indexOf(it), false)
        }
        model.curFmodel.subscribe {
            // AUTO gets the highlight colour and outline, and any other mode gets white.
            binding.fAuto.setTextColor(ContextCompat.getColor(context, if (it == ApertureModeEnum.AUTO) R.color.common_color_FEE15D else R.color.white))
            binding.fAuto.setBackgroundResource(if (it == ApertureModeEnum.AUTO) R.drawable.common_shape_hollow_fee15d_a80_r2 else R.drawable.common_shape_hollow_f5f5f4_a80_r2)
            // Any mode other than MANUAL, AUTO included, disables the scale.
            binding.fScale.isEnabled = it == ApertureModeEnum.MANUAL
        }
        binding.fScale.setScaleListener {
            launch { model.setFValue(it.toInt()) }
        }
        binding.fAuto.setOnClickListener {
            // The button only asks the model to switch, and its look changes only when curFmodel
            // emits.
            launch { model.changeFModel() }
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
