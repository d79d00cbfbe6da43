/*
 * Posts, delays and removes Runnables on one shared main-looper Handler; removal only matches the
 * same Runnable instance that was posted.
 */
package com.ixteto.common.utils

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    private val handler = Handler(Looper.getMainLooper())

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    fun postDelayed(runnable: Runnable, delayMillis: Long) {
        handler.postDelayed(runnable, delayMillis)
    }

    fun removeCallbacks(runnable: Runnable) {
        handler.removeCallbacks(runnable)
    }
}
