/*
 * Shows short toasts from any thread: a live Activity's UI thread is used directly, otherwise the
 * toast is posted to the main looper with the application context.
 */
package com.ixteto.drone.sdk.vmodelx.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

import com.ixteto.drone.sdk.vmodelx.SDKManager

object ToastUtils {

    private val handler = Handler(Looper.getMainLooper())


    fun showToast(ctx: Context?, msg: String) {
        // 如果在Activity中，直接使用activity上下文
        if (ctx is Activity) {
            if (!ctx.isFinishing && !ctx.isDestroyed) {
                ctx.runOnUiThread {
                    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
                }
                return
            }
        }
        // Reached for non-Activity contexts and for finishing or destroyed activities; a null
        // context shows nothing.
        val context = ctx?.applicationContext ?: return
        handler.post { Toast.makeText(context, msg, Toast.LENGTH_SHORT).show() }

    }

    fun showToast(msg: String) {
        // Exceptions are swallowed, so a toast never makes the caller fail.
        try {
            showToast(SDKManager.get().sContext, msg = msg)
        } catch (ignore: Exception) {
        }
    }

}
