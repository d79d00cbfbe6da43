package com.ixteto.common.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the phone has a connected network, as the system's connectivity service reports it.
 */
object NetWorkUtil {

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        @Suppress("DEPRECATION")
        return cm.activeNetworkInfo?.isConnected == true
    }
}
