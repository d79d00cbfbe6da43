/*
 * EV adjustment widget: EVModel's list of EV params sets the scale's length, its min and max
 * labels and whether the widget shows, while the current EV value sets the value label and the
 * scale position. Moving the scale sends the new value back through setEVValue in a launched
 * coroutine. The model is set up on attach and cleaned up on detach.
 */
package com.ixteto.camera.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.ixteto.camera.databinding.SettingEvWidgetBinding
import com.ixteto.camera.view.widget.model.EVModel
import com.ixteto.common.base.widget.ConstraintLayoutWidget

/**
 * EV 调节组件
 */
class EVWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayoutWidget(context, attrs) {

    private val binding = SettingEvWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    private val model: EVModel by lazy { EVModel() }

    override fun reactToModelChanges() {
        model.evParams.subscribe {
            // An empty params list hides the widget and leaves min and max as empty strings.
            this.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            binding.evScale.setItemCount(it.size)
            // Matches on each param's value field, so indexOfFirst gives -1 when the current value
            // is not in the list.
            binding.evScale.setCurrentIndex(it.indexOfFirst { p -> p.value == model.curEvValue.value }, false)
            binding.min.text = it.firstOrNull()?.value?.toString() ?: ""
            binding.max.text = it.lastOrNull()?.value?.toString() ?: ""
        }
        model.curEvValue.subscribe {
            binding.evValue.text = it.toString()
            // Looks the value up again in the latest params list so the scale follows each new
            // value.
            binding.evScale.setCurrentIndex(model.evParams.value.indexOfFirst { p -> p.value == it }, false)
        }
        binding.evScale.setScaleListener {
            launch { model.setEVValue(it.toInt()) }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with cleanup on detach, so each reattach runs setup again.
        model.setup()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        model.cleanup()
    }

}
