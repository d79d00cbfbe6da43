/*
 * Wraps a lambda as a lifecycle Observer; equality and hash follow the wrapped function, so two
 * wrappers of the same lambda count as one observer.
 */
package com.ixteto.album.view.horizontalSwipeMediaViewer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
