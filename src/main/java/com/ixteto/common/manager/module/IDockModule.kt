/*
 * Declares the dock module's contract: an activation provider, dock and dock-line functions built
 * from an IMainProvider, a Flow of String for RC type changes, and calls to init, jump to the dock
 * activity and switch RC mode.
 */
package com.ixteto.common.manager.module

import android.content.Context
import com.ixteto.common.activation.IActivation
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import kotlinx.coroutines.flow.Flow

interface IDockModule : IBaseModule {

    fun getActivationProvider(): IActivation

    fun getDockFunction(main: IMainProvider): AbsDelegateFunction

    fun getDockLineFunction(main: IMainProvider): AbsDelegateFunction

    fun getRCTypeChange(): Flow<String>

    /**
     * Takes the same IMainProvider type that the function getters take.
     */
    fun init(main: IMainProvider)

    fun jumpToDockActivity(context: Context, mainMode: Int)

    /**
     * The result callback defaults to null, so callers may skip the Boolean outcome.
     */
    fun switchRCMode(enabled: Boolean, result: ((Boolean) -> Unit)? = null)
}
