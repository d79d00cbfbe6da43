/*
 * Declares a 3D scan module that builds one function entry from an IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IScan3dModule : IBaseModule {
    fun getFunctionEntry(mainProvider: IMainProvider): AbsDelegateFunction
}
