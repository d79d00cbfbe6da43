/*
 * Declares a payload module: one function entry and a list of delegate activities, both built from
 * an IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IPayloadModule : IBaseModule {
    fun getFunctionEntry(mainProvider: IMainProvider): AbsDelegateFunction
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>
}
