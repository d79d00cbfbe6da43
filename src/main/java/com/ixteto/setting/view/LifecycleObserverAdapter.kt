/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each changed value to that lambda.
 */
package com.ixteto.setting.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LifecycleObserverAdapter<Value>(private val function: (value: Value) -> Unit) :
        Observer<Value>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that is also a FunctionAdapter wrapping the same function counts as equal, so
     * removeObserver works with a fresh adapter. hashCode uses that same function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Value) {
        function(value)
    }
}
