/*
 * Declares the PNet chat module: function entries, a chat jump, and an init call that takes no
 * arguments.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IPNetChatModule : IBaseModule {

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun jumpToChat(context: Context)

    fun init()

}
