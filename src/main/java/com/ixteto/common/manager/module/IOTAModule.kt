/*
 * Declares the OTA module: delegate activities, and firmware and app update pages reached with a
 * Context.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity

interface IOTAModule : IBaseModule {
    fun getDelegateActivityList(mainProvider: IMainProvider): List<AbsDelegateActivity>

    fun goFirmwareUpdatePage(context: Context)

    fun goAppUpdatePage(context: Context)

}
