/*
 * Adapts a plain function to a LiveData Observer; equality and hash come from the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.ixteto.camera.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class AdvanceSettingFragmentObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        else false

    override fun onChanged(value: Any?) = function.invoke(value)

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function

}
