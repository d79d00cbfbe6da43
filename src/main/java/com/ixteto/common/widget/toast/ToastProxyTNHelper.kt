/*
 * On Android 7.1 (API 25) and older, reads a Toast's private mTN object by reflection and replaces
 * that object's mHandler with a ToastProxyTNHandler that wraps it.
 */
package com.ixteto.common.widget.toast

import android.os.Build
import android.util.Log
import android.widget.Toast

object ToastProxyTNHelper {

    fun injectToastProxyTN(toast: Toast) {
        // On newer versions the toast is left as it is.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            try {
                val mTN = toast.javaClass.getDeclaredField("mTN")
                mTN.isAccessible = true
                val tn = mTN.get(toast)

                if (tn != null) {

                    val mHandler = tn.javaClass.getDeclaredField("mHandler")
                    mHandler.isAccessible = true
                    mHandler.set(tn, ToastProxyTNHandler(tn))
                }
            } catch (e: Exception) {
                Log.e("", "inject toast proxy tn failed, the error = $e")
            }

        }
    }
}
