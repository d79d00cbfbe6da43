/*
 * Looks up strings, colors and drawables by resource id through the application context held by
 * BaseApp, for callers without their own Context.
 */
package com.ixteto.common.utils

import android.graphics.drawable.Drawable
import com.ixteto.common.base.BaseApp

object UIUtils {
    fun getString(resId : Int):String{
        return BaseApp.context.getString(resId)
    }

    fun getColor(resId: Int):Int{
        return BaseApp.context.getColor(resId)
    }

    fun getDrawable(resId: Int):Drawable?{
        return BaseApp.context.getDrawable(resId)
    }
}
