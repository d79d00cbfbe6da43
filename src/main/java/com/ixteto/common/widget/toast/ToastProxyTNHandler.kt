package com.ixteto.common.widget.toast

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

/**
 * Takes the place of a toast TN's handler on API 25 and below: it forwards every message to the
 * TN's original handler and swallows the BadTokenException that showing a toast after its window
 * token expired throws there.
 */
class ToastProxyTNHandler(tn: Any) : Handler(Looper.getMainLooper()) {

    private val original: Handler? = try {
        val field = tn.javaClass.getDeclaredField("mHandler")
        field.isAccessible = true
        field.get(tn) as? Handler
    } catch (e: Exception) {
        null
    }

    override fun dispatchMessage(msg: Message) {
        try {
            original?.dispatchMessage(msg) ?: super.dispatchMessage(msg)
        } catch (e: RuntimeException) {
            Log.e("ToastProxyTNHandler", "toast message failed: $e")
        }
    }
}
