package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixteto.camera.databinding.SettingWbWidgetBinding
import com.ixteto.camera.view.widget.model.WBModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget

/**
 * White balance in professional imaging: the mode button steps through the modes the lens
 * supports, the scale picks a colour temperature from the lens's range.
 */
class WBWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayoutWidget(context, attrs) {

    private val model: WBModel by lazy { WBModel() }

    private val binding: SettingWbWidgetBinding

    /** Called each time the colour temperature section is shown, so the page can scroll to it. */
    private var onCustomizeShow: (() -> Unit)? = null

    fun setOnCustomizeShow(listener: () -> Unit) {
        onCustomizeShow = listener
    }

    init {
        binding = SettingWbWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun reactToModelChanges() {
        model.wbModels.subscribe {
            visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
        }
        model.wbParams.subscribe {
            val show = it.isNotEmpty() && binding.wbGroup.visibility != View.VISIBLE
            binding.wbGroup.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            if (show) onCustomizeShow?.invoke()
            binding.wbScale.setItemCount(it.size)
            binding.min.text = it.firstOrNull()?.let { v -> "${v}K" } ?: ""
            binding.max.text = it.lastOrNull()?.let { v -> "${v}K" } ?: ""
            binding.wbScale.setCurrentIndex(it.indexOf(model.curWBValue.value), false)
        }
        model.curWBModel.subscribe {
            binding.wbAuto.text = it.name
        }
        model.curWBValue.subscribe {
            binding.wbValue.text = "${it}K"
            binding.wbScale.setCurrentIndex(model.wbParams.value.indexOf(it), false)
        }

        binding.wbScale.setScaleListener {
            launch { model.setCustomValue(it) }
        }
        binding.wbAuto.setOnClickListener {
            // Steps to the next supported mode, wrapping round at the end of the list.
            val modes = model.wbModels.value
            if (modes.isNotEmpty()) {
                val next = modes[(modes.indexOf(model.curWBModel.value) + 1) % modes.size]
                launch { model.setWbModel(next) }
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
