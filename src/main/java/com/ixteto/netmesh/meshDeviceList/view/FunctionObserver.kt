/*
 * Wraps a lambda as a lifecycle Observer whose equality follows the wrapped lambda, so two
 * wrappers of one lambda count as one observer.
 */
package com.ixteto.netmesh.meshDeviceList.view

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        // Compares the wrapped functions, not the wrappers; hashCode below uses the same function
        // so equal observers hash alike.
        return function == other.functionDelegate
    }

    override fun hashCode(): Int = function.hashCode()
}
