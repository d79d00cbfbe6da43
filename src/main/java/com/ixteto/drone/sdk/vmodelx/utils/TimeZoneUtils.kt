/*
 * Relays system time-zone change broadcasts to every registered listener. The receiver is built
 * and registered with the SDK context when this object is first accessed, so that context must
 * already be set by then; unregisterReceiver stops further delivery.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.ixteto.drone.sdk.log.SDKLog
import com.ixteto.drone.sdk.vmodelx.SDKManager

import java.util.concurrent.CopyOnWriteArrayList

object TimeZoneUtils {
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Copy-on-write list, so onReceive loops over a snapshot and a listener may unregister itself
     * during its callback without breaking the loop.
     */
    internal val listeners = CopyOnWriteArrayList<ITimeZoneChangeListener>()

    init {
        registerReceiver()
    }

    private fun registerReceiver() {
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                SDKLog.i("TimeZoneUtils", "registerReceiver onReceive: " + intent.action)
                if (Intent.ACTION_TIMEZONE_CHANGED == intent.action) {
                    for (listener in listeners) {
                        listener.onTimeZoneChanged()
                    }
                }
            }
        }
        val filter = IntentFilter(Intent.ACTION_TIMEZONE_CHANGED)
        SDKManager.get().sContext?.registerReceiver(mReceiver, filter)
    }

    fun registerListener(l: ITimeZoneChangeListener) {
        // A listener already present is skipped, so it is notified once per broadcast.
        if (!listeners.contains(l)) {
            listeners.add(l)
        }
    }

    fun unregisterListener(l: ITimeZoneChangeListener) {
        listeners.remove(l)
    }

    fun unregisterReceiver() {
        if (mReceiver != null) {
            SDKManager.get().sContext?.unregisterReceiver(mReceiver)
        }
    }
}
