package com.ixteto.widget.function.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.ixteto.common.delegate.function.FunctionModel
import com.ixteto.widget.R
import com.ixteto.widget.databinding.WidgetLayoutFunctionFloatWindowBinding

/**
 * The window that the floating ball opens: the functions in a grid. A tap on a function goes to
 * the click listener and closes the window; a tap outside the grid closes it too.
 */
class FunctionFloatWindowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding = WidgetLayoutFunctionFloatWindowBinding.inflate(LayoutInflater.from(context), this)
    private var functionClickListener: ((FunctionModel) -> Unit)? = null
    private val adapter = FunctionItemAdapter {
        functionClickListener?.invoke(it)
        hide()
    }

    init {
        setBackgroundResource(R.color.widget_color_float_window_mask)
        binding.fvArea.layoutManager = GridLayoutManager(context, SPAN_COUNT)
        binding.fvArea.adapter = adapter
        setOnClickListener { hide() }
    }

    fun setOnFunctionClickListener(listener: (FunctionModel) -> Unit) {
        functionClickListener = listener
    }

    fun setFunctions(list: List<FunctionModel>) {
        adapter.submit(list)
    }

    fun updateFunctionState(model: FunctionModel) {
        adapter.update(model)
    }

    val isShowing: Boolean
        get() = visibility == View.VISIBLE

    fun show() {
        visibility = View.VISIBLE
    }

    fun hide() {
        visibility = View.GONE
    }

    companion object {
        private const val SPAN_COUNT = 4
    }
}
