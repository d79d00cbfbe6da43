/*
 * Publishes the FunctionViewType that function views should switch their style to.
 */
package com.ixteto.common.lifecycle.event

import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.lifecycle.LiveDataWrapper

interface FunctionViewStyleEvent {
    fun switchViewStyle(): LiveDataWrapper<FunctionViewType>
}
