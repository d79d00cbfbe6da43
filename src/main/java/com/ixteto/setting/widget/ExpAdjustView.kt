package com.ixteto.setting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixteto.setting.databinding.SettingItemExpAdjustBinding

/**
 * One stick axis of the EXP page: down and up step the EXP value, the curve and the number follow.
 */
class ExpAdjustView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding: SettingItemExpAdjustBinding =
        SettingItemExpAdjustBinding.inflate(LayoutInflater.from(context), this, true)

    /** Called with the new value after each step. */
    var onExpChanged: ((Float) -> Unit)? = null

    var value: Float = MIN
        set(v) {
            field = Math.round(v.coerceIn(MIN, MAX) * 100) / 100f
            binding.settingExpImg.exp = field
            binding.settingEditExpNumber.setText(field.toString())
        }

    init {
        binding.settingTvExpDown.setOnClickListener { step(-STEP) }
        binding.settingTvExpUp.setOnClickListener { step(STEP) }
    }

    private fun step(delta: Float) {
        value += delta
        onExpChanged?.invoke(value)
    }

    companion object {
        const val MIN = 0f
        const val MAX = 1f
        const val STEP = 0.01f
    }
}
