/*
 * Declares a mission-manager module: it builds function entries and jumps to the manager with a
 * Context.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IMissionManagerModule : IBaseModule {

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun jumpToMissionManager(context: Context)

}
