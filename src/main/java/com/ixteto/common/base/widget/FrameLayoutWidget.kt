/*
 * Ties coroutine work to this layout's window attachment. Attaching creates a fresh scope and then
 * calls the subclass hook, where Flows are collected through subscribe. Detaching cancels that
 * scope, so every collection it started stops, and a later re-attach starts over with a new scope.
 */
package com.ixteto.common.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Base class for widgets. It provides a few convenience methods for
 * extensibility of widgets and their updating of the UI based on changes in their model.
 */
open class FrameLayoutWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val TAG = "TimerFrameLayoutWidget"

    var scope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // SupervisorJob keeps one failing collector from cancelling the others, and the handler
        // only logs that failure as a warning.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, e ->
            IxtetoLog.w(TAG, Log.getStackTraceString(e))
        })
        // Runs after the scope exists, so subscriptions made in the hook are not silently dropped.
        reactToModelChanges()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScope()
    }

    private fun cancelScope() {
        scope?.cancel()
        scope = null
    }

    open fun reactToModelChanges() {}

    fun <T> Flow<T>.subscribe(action: FlowCollector<T>) {
        // Does nothing while the view is detached, because the scope is then null.
        scope?.launch(Dispatchers.Main) {
            this@subscribe.collect(action)
        }
    }
}
