/*
 * Holds the data for one toast: its message, color resource, icon resource (0 by default), key and
 * showTime, which is stamped from elapsedRealtime when the bean is built.
 */
package com.ixteto.common.widget.toast

import android.os.SystemClock
import com.ixteto.common.R

class ToastBean(
    var msg: String,
    var textColor: Int = R.color.common_color_ff,
    var iconRes: Int = 0,
    var key: Long =  1,
    var showTime: Long = SystemClock.elapsedRealtime(),
) {
    override fun toString(): String {
        return "ToastBean(msg='$msg', textColor=$textColor, iconRes=$iconRes, key=$key, showTime=$showTime)"
    }

}
