/*
 * Contract for a tracer module that supplies exactly one function delegate built from an
 * IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface ITracerModule: IBaseModule {

    fun getFunctionEntry(mainProvider: IMainProvider): AbsDelegateFunction

}
