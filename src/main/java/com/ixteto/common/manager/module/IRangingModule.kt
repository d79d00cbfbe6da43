/*
 * Declares a ranging module that builds function entries and delegate activities from an
 * IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IRangingModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>
}
