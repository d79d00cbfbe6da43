/*
 * Declares the netmesh module: function entries and delegate activities, two team calls that
 * report through a callback, and an entrance jump.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface INetmeshModule : IBaseModule {

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>

    /**
     * Reports its outcome through the callback's Boolean instead of a return value.
     */
    fun resetTeam(callback: (success: Boolean) -> Unit)

    fun cancelTeam(callback: (success: Boolean) -> Unit)

    fun enterNetMeshEntrance(context: Context)
}
