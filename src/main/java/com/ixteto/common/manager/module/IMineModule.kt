/*
 * Declares the mine module: it builds function entries from an IMainProvider and offers jump calls
 * that take a Context.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IMineModule : IBaseModule {
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>
    /**
     * isAccount defaults to true, so callers can omit it.
     */
    fun jumpIxtetoLoginMobileEmailActivity(context: Context, isAccount: Boolean = true)
    fun jumpMineActivity(context: Context)
    fun jumpFlightRecordActivity(context: Context)
    fun jumpPrivacyActivity(context: Context)
    /**
     * Takes the same URL type and activation time pair as jumpBuyToFlyActivity.
     */
    fun jumpSelectCountryActivity(context: Context, actionType: Int, urlType: Int, activateTime: Long)
}
