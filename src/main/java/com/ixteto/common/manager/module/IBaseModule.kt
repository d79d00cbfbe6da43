/*
 * Base contract for every module, extending ARouter's IProvider with a module name and a
 * deprecated release call.
 */
package com.ixteto.common.manager.module

import com.alibaba.android.arouter.facade.template.IProvider

interface IBaseModule : IProvider {
    fun getModuleName(): String

    @Deprecated("没有作用!!!!!!!!!!")
    fun release()
}
