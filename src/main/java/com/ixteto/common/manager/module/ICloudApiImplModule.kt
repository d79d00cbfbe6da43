/*
 * Declares a cloud API module that builds lists of delegate functions and delegate activities,
 * both from the same IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface ICloudApiImplModule : IBaseModule {
    fun getDelegateFunctionList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>
}
