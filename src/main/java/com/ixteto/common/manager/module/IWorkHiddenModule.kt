/*
 * Contract for a module that is initialised, starts and stops listening, refreshes a key, and
 * holds registered HiddenConnectListener callbacks.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.listener.HiddenConnectListener

interface IWorkHiddenModule: IBaseModule {

    var isHiddenRelayAndPrimary: Boolean

    fun init()

    fun registerListen()

    fun cancelListen()

    fun refreshCpKey()

    fun addListener(listener: HiddenConnectListener)

    fun removeListener(listener: HiddenConnectListener)
}
