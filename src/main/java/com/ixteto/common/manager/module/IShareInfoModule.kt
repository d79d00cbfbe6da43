/*
 * Contract for a share-info module that exposes its current DrawType, supplies function delegates,
 * and lets callers close the drawing rectangle or switch the draw type.
 */
package com.ixteto.common.manager.module

import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.manager.unit.DrawType

interface IShareInfoModule: IBaseModule {

    val drawType: DrawType

    /**
     * 获取功能委托
     */
    fun getFunctionEntryList(mainProvider: IMainProvider): List<AbsDelegateFunction>

    fun closeDrawRect()

    /**
     * resetMark defaults to true when the caller omits it.
     */
    fun setDrawType(type: DrawType, resetMark: Boolean = true)

}
