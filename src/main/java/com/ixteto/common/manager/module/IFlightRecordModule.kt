/*
 * Declares a flight-record module that builds function entries from an IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IFlightRecordModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
}
