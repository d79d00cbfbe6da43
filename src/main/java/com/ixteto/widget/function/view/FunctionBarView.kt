package com.ixteto.widget.function.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixteto.common.delegate.function.FunctionBarState
import com.ixteto.common.delegate.function.FunctionModel
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.widget.R
import com.ixteto.widget.databinding.WidgetLayoutFunctionBarBinding

/**
 * The function bar at the left edge of the flight screen: the functions the user placed on it and
 * a "more" button that opens the function panel. The bar folds to the "more" button alone.
 */
class FunctionBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetLayoutFunctionBarBinding.inflate(LayoutInflater.from(context), this, true)
    private var functionClickListener: ((FunctionModel) -> Unit)? = null
    private var moreClickListener: (() -> Unit)? = null
    private val adapter = FunctionItemAdapter { functionClickListener?.invoke(it) }

    var barState: FunctionBarState = FunctionBarState.Unfolded
        private set

    init {
        binding.fvArea.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.fvArea.adapter = adapter
        binding.functionMore.bindFunction(
            FunctionModel(FunctionType.FunctionMore, context.getString(R.string.widget_text_function_more),
                functionIconRes = R.drawable.widget_selector_function_more,
                functionTextColorRes = R.color.widget_color_selector_function_text)
        )
        binding.functionMore.setOnClickListener { moreClickListener?.invoke() }
    }

    fun setOnFunctionClickListener(listener: (FunctionModel) -> Unit) {
        functionClickListener = listener
    }

    fun setOnMoreClickListener(listener: () -> Unit) {
        moreClickListener = listener
    }

    fun setFunctions(list: List<FunctionModel>) {
        adapter.submit(list)
    }

    val functions: List<FunctionModel>
        get() = adapter.functions

    fun updateFunctionState(model: FunctionModel) {
        adapter.update(model)
    }

    fun setEditMode(edit: Boolean) {
        adapter.setEditMode(edit)
    }

    /** Folded and folding hide the functions; unfolded and unfolding show them. */
    fun updateBarState(state: FunctionBarState) {
        barState = state
        binding.fvArea.visibility = when (state) {
            FunctionBarState.Unfolded, FunctionBarState.Unfolding -> View.VISIBLE
            FunctionBarState.Folded, FunctionBarState.Folding -> View.GONE
        }
        binding.functionMore.isSelected = state == FunctionBarState.Folded
    }
}
