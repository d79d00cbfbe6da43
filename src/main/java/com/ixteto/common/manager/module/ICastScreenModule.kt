/*
 * Declares a cast-screen module that builds one delegate activity from an IMainProvider.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity

interface ICastScreenModule : IBaseModule {
    fun getDelegateActivity(mainProvider: IMainProvider): AbsDelegateActivity
}
