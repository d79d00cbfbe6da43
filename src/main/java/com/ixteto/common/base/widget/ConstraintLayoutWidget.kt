/*
 * Gives a ConstraintLayout a coroutine scope that exists only while the view is attached to a
 * window, so subclasses can collect flows and launch work tied to the view. Each attach builds a
 * fresh scope and then calls reactToModelChanges, where subclasses subscribe; each detach cancels
 * that scope and clears it.
 */
package com.ixteto.common.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixteto.log.IxtetoLog

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

open class ConstraintLayoutWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val TAG = "TimerConstraintLayout"
    var scope: CoroutineScope? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failed child from cancelling its siblings, and the handler below
        // logs the failure instead of crashing.
        val context = SupervisorJob() + Dispatchers.Main.immediate
        val handler = CoroutineExceptionHandler { _, e ->
            IxtetoLog.w(TAG, Log.getStackTraceString(e))
        }
        scope = CoroutineScope(context + handler)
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

    /**
     * Both helpers do nothing while detached because scope is null then, so calls made before
     * attach are dropped.
     */
    fun <T> Flow<T>.subscribe(action: FlowCollector<T>) {
        scope?.launch(Dispatchers.Main) {
            collect(action)
        }
    }

    fun launch(
        context: CoroutineContext = Dispatchers.Main,
        block: suspend CoroutineScope.() -> Unit
    ) {
        scope?.launch(context, block = block)
    }
}
