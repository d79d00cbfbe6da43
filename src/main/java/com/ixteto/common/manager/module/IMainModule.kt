/*
 * Declares the main module's calls for reaching the main page, with or without a new-task flag.
 */
package com.ixteto.common.manager.module

import android.content.Context

interface IMainModule : IBaseModule {
    fun goMainPage(context: Context)

    fun goMainPageWithNewTask(context: Context, newTask: Boolean)
}
