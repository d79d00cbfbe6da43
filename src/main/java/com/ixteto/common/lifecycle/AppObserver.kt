/*
 * Keeps one AppObserver per process, created by init, and logs each Application lifecycle call
 * with the package name.
 */
package com.ixteto.common.lifecycle

import android.app.Application
import android.util.Log

/**
 * Follows the Application's own lifecycle: attach, create and terminate.
 */
class AppObserver private constructor(val application: Application) {

    companion object {
        private const val TAG = "AppObserver"

        /**
         * Being lateinit, reading appObserver before init throws
         * UninitializedPropertyAccessException. A second init replaces the instance.
         */
        lateinit var appObserver: AppObserver
            private set

        @JvmStatic
        fun init(application: Application) {
            appObserver = AppObserver(application)
        }
    }

    fun attachBaseContext(application: Application) {
        Log.i(TAG, "attachBaseContext ${application.packageName}")
    }

    fun onCreate(application: Application) {
        Log.i(TAG, "onCreate ${application.packageName}")
    }

    fun onTerminate(application: Application) {
        Log.i(TAG, "onTerminate ${application.packageName}")
    }
}
