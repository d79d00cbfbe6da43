/*
 * Counts started activities: each start adds one and each stop takes one away. The listener hears
 * only the change from zero to one and from one to zero, and isForeground reads the same count.
 */
package com.ixteto.common.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts started activities to tell foreground from background.
 */
open class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    interface ForegroundListener {
        fun onAppEnterForeground(activity: Activity)
        fun onAppEnterBackground(activity: Activity)
    }

    private var startedCount = 0
    private var foregroundListener: ForegroundListener? = null

    val isForeground: Boolean
        get() = startedCount > 0

    fun setForegroundListener(listener: ForegroundListener?) {
        foregroundListener = listener
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old value, so only the first start (0 to 1) reports
        // foreground.
        if (startedCount++ == 0) foregroundListener?.onAppEnterForeground(activity)
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        // The guard stops the count going below zero on an unmatched stop. Only the drop from 1 to
        // 0 reports background.
        if (startedCount > 0 && --startedCount == 0) foregroundListener?.onAppEnterBackground(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
