/*
 * Forwards info, debug, warning and error lines to android.util.Log under the given tag; a null
 * message is sent as an empty string, and one error form also carries a throwable.
 */
package com.ixteto.log

import android.util.Log

/**
 * The app's log: each line goes to android.util.Log under its tag.
 */
object IxtetoLog {

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        Log.i(tag, msg.orEmpty())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.orEmpty())
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        Log.w(tag, msg.orEmpty())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.orEmpty())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?) {
        Log.e(tag, msg.orEmpty(), tr)
    }
}
