package com.ixteto.common.feature.crash

import android.util.Log

/**
 * Logs an uncaught exception, then hands it to the handler that was installed before.
 */
class IxtetoCrashHandler(
    private val previous: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        Log.e("IxtetoCrashHandler", "uncaught exception in ${t.name}", e)
        previous.uncaughtException(t, e)
    }
}
