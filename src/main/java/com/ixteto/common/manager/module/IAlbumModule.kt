/*
 * Declares the album module's contract: it builds function entries from an IMainProvider, and its
 * go methods each take a Context, one also a file name.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction

interface IAlbumModule : IBaseModule {

    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun goMediaSwipeViewer(context: Context, fileName: String)

    fun goDataEncryption(context: Context)

    fun goAlbum(context: Context)

}
