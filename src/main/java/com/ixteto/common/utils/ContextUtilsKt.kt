/*
 * Extension helpers that let a View resolve string, formatted string and colour resources through
 * its own context.
 */
package com.ixteto.common.utils

import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

fun View.getString(@StringRes res: Int):String{
    return context.getString(res)
}

fun View.getString(@StringRes res: Int,vararg formatArgs:Any):String{
    return context.getString(res,*formatArgs)
}

/**
 * Returns the resolved colour int, not the resource id.
 */
fun View.getColor(@ColorRes res: Int):Int{
    return ContextCompat.getColor(context,res)
}
