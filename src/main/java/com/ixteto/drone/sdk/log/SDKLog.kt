package com.ixteto.drone.sdk.log

import android.util.Log
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoLog

/**
 * The SDK's log. After init with an app log every line goes to it; without one, lines go to
 * android.util.Log. Debug lines reach android.util.Log only when init turned debug on.
 */
object SDKLog {

    @Volatile
    private var debug = false

    @Volatile
    private var appLog: IIxtetoLog? = null

    @JvmStatic
    fun init(debug: Boolean, log: IIxtetoLog?) {
        this.debug = debug
        appLog = log
    }

    @JvmStatic
    fun i(tag: String?, msg: String?) {
        val log = appLog
        if (log != null) log.i(tag.orEmpty(), msg.orEmpty()) else Log.i(tag, msg.orEmpty())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        d(tag, msg, null)
    }

    @JvmStatic
    fun d(tag: String?, msg: String?, tr: Throwable?) {
        val log = appLog
        val text = if (tr == null) msg.orEmpty() else msg.orEmpty() + "\n" + Log.getStackTraceString(tr)
        if (log != null) log.d(tag.orEmpty(), text) else if (debug) Log.d(tag, text)
    }

    @JvmStatic
    fun w(tag: String?, msg: String?) {
        val log = appLog
        if (log != null) log.w(tag.orEmpty(), msg.orEmpty()) else Log.w(tag, msg.orEmpty())
    }

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        e(tag, msg, null)
    }

    @JvmStatic
    fun e(tag: String?, msg: String?, tr: Throwable?) {
        val log = appLog
        if (log != null) log.e(tag.orEmpty(), msg.orEmpty(), tr) else Log.e(tag, msg.orEmpty(), tr)
    }
}
