/*
 * Base FrameLayout for main panels whose add and remove hooks do nothing by default, with
 * canReplace answering yes unless overridden.
 */
package com.ixteto.common.delegate.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

open class MainPanelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr ) {
    
    open fun addToMainPanel() {

    }

    open fun removeFromMainPanel() {

    }

    /**
     * Returns an already-completed Deferred, so await() resumes at once with true.
     */
    open fun canReplace(): Deferred<Boolean> {
        val deferred = CompletableDeferred<Boolean>()
        deferred.complete(true)
        return deferred
    }
}
