/*
 * Gives a plain View the same attach-bound coroutine scope as the layout widget. Attaching builds
 * a new scope and then calls reactToModelChanges, where subclasses subscribe to Flows or start
 * work with launch. Detaching cancels the scope and clears it, which stops all of that work. Calls
 * made while detached start nothing.
 */
package com.ixteto.common.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.ixteto.log.IxtetoLog
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext

/**
 * Base class for view widgets. It provides a few convenience methods for
 * extensibility of widgets and their updating of the UI based on changes in their model.
 */
open class StandardViewWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {
    private val TAG = "TimerStandardViewWidget"

    var scope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // With a SupervisorJob, an exception in one child is logged through the handler and leaves
        // sibling collectors running.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, e ->
            IxtetoLog.w(TAG, Log.getStackTraceString(e))
        })
        // Called only once the scope is set, so work started in this hook is bound to the current
        // attachment.
        reactToModelChanges()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelScope()
    }

    private fun cancelScope() {
        scope?.cancel()
        // Clearing the field makes later subscribe or launch calls no-ops until the next attach.
        scope = null
    }

    open fun reactToModelChanges() {}

    fun <T> Flow<T>.subscribe(action: FlowCollector<T>) {
        scope?.launch(Dispatchers.Main) {
            this@subscribe.collect(action)
        }
    }

    /**
     * Defaults to Dispatchers.Main, while the scope itself defaults to Main.immediate; code
     * launched through here is therefore dispatched rather than run at once.
     */
    fun launch(context: CoroutineContext = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit) {
        scope?.launch(context = context, block = block)
    }
}
