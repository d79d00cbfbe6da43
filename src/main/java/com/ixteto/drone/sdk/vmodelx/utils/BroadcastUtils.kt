/*
 * Sends an explicit kill broadcast to one fixed package, delayed one second on the main thread.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.ixteto.drone.sdk.log.SDKLog

object BroadcastUtils {
    private const val ACTION_KILL_ENTERPRISE = "com.ixteto.enterprise.action.KILL_SELF"
    private const val ACTION_KILL_PACKAGE = "com.ixteto.enterprise"

    fun sendKillBroadcast(context: Context) {
        val intent = Intent(ACTION_KILL_ENTERPRISE)
        intent.`package` = ACTION_KILL_PACKAGE
        SDKLog.i("BroadcastUtils", "sendKillBroadcast ->")
        // The context is captured and used after the delay, so it must outlive that second.
        Handler(Looper.getMainLooper()).postDelayed({ context.sendBroadcast(intent) }, 1000)
    }
}
