package com.ixteto.widget.function.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.ixteto.common.delegate.function.FunctionModel
import com.ixteto.widget.databinding.MissionLayoutFunctionItemViewBinding

/**
 * One function button: its icon above its name. Selected while the function is on, greyed while it
 * is disabled; in edit mode a badge marks it as movable.
 */
class SwitchFunctionItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding: MissionLayoutFunctionItemViewBinding

    var functionModel: FunctionModel? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        binding = MissionLayoutFunctionItemViewBinding.inflate(LayoutInflater.from(context), this)
        binding.ivEdit.visibility = View.GONE
        binding.virtualView.visibility = View.GONE
    }

    fun bindFunction(model: FunctionModel) {
        functionModel = model
        binding.ivFunction.setImageResource(model.functionIconRes)
        binding.tvFunction.text = model.funDisplayTitle ?: model.functionName
        binding.tvFunction.setTextColor(ContextCompat.getColorStateList(context, model.functionTextColorRes))
        binding.tvFunction.visibility = if (model.isShowName) View.VISIBLE else View.GONE
        isSelected = model.isOn
        isEnabled = model.isEnabled
        binding.ivFunction.isSelected = model.isOn
        binding.ivFunction.isEnabled = model.isEnabled
        binding.tvFunction.isSelected = model.isOn
        binding.tvFunction.isEnabled = model.isEnabled
    }

    fun setEditMode(edit: Boolean) {
        binding.ivEdit.visibility = if (edit) View.VISIBLE else View.GONE
    }
}
