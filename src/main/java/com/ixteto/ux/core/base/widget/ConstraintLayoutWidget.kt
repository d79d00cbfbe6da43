package com.ixteto.ux.core.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Base of the ux widgets: builds its views in initView (from the constructor), and while it is
 * attached to a window collects the flows that reactToModelChanges names, on the main thread.
 */
abstract class ConstraintLayoutWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private var widgetScope: CoroutineScope? = null

    init {
        @Suppress("LeakingThis")
        initView(context, attrs, defStyleAttr)
    }

    protected abstract fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

    /** Names the flows to collect (with collectInWidget); runs on every attach. */
    protected abstract fun reactToModelChanges()

    /** Runs action on each value of flow until the widget leaves its window. */
    protected fun <T> collectInWidget(flow: Flow<T>, action: suspend (T) -> Unit) {
        widgetScope?.launch { flow.collect { action(it) } }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        widgetScope = MainScope()
        reactToModelChanges()
    }

    override fun onDetachedFromWindow() {
        widgetScope?.cancel()
        widgetScope = null
        super.onDetachedFromWindow()
    }
}
