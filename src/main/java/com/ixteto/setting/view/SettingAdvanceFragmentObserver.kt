/*
 * Adapts a Kotlin function into a lifecycle Observer and exposes it as a FunctionAdapter, so two
 * adapters wrapping the same function compare equal.
 */
package com.ixteto.setting.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class SettingAdvanceFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the delegate keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
