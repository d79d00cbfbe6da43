/*
 * Keeps at most one shared CommonMultiToastDialog and routes every toast, warning list, cancel and
 * dismiss request to it. Each show method reuses the stored dialog if present; otherwise it builds
 * one from the given context, stores it and shows the request on it. The callback handed to the
 * dialog resets the stored reference to null, so the next request builds a fresh dialog. Toasts
 * travel as ToastBean objects, and showTime defaults to the moment of the call.
 */
package com.ixteto.common.widget.toast

import android.content.Context
import android.os.SystemClock
import com.ixteto.common.R
import com.ixteto.common.widget.dialog.CommonMultiToastDialog

object IxtetoToastProxy {

    /**
     * Null before the first request and again after the dialog calls the constructor callback. Any
     * context passed while a dialog exists is ignored.
     */
    private var multiToastDialog: CommonMultiToastDialog? = null

    /**
     * Delegates with cancelLastShow set to true, and showTime is taken from elapsedRealtime at the
     * time of this call.
     */
    fun normalToast(context: Context, text: String, textColor: Int = R.color.common_color_ff) {
        normalToast(context, text, textColor, true)
    }

    /**
     * 普通吐司（横向布局）
     * [text] 支持多行
     * [showTime] 吐司显示的时间戳
     */
    fun normalToast(
        context: Context,
        text: String,
        textColor: Int = R.color.common_color_ff,
        cancelLastShow: Boolean
        , showTime: Long = SystemClock.elapsedRealtime()
    ) {
        multiToastDialog?.let {
            it.show(ToastBean(text, textColor, showTime = showTime))
        } ?: let {
            multiToastDialog = CommonMultiToastDialog(context){
                multiToastDialog = null
            }.apply { show(ToastBean(text, textColor, showTime = showTime)) }
        }
    }
    /**
     * 置顶吐司（横向布局）
     * [text] 支持多行
     */
    @JvmStatic
    fun iconToastAtTop(context: Context, text: String, iconRes: Int) {
        // The constructor already sets msg. Only the icon differs from a plain bean, and color,
        // key and showTime keep their defaults.
        val toastBean = ToastBean(text)
        toastBean.msg = text
        toastBean.iconRes = iconRes
        multiToastDialog?.let {
            it.show(toastBean)
        } ?: let {
            multiToastDialog = CommonMultiToastDialog(context){
                multiToastDialog = null
            }.apply { show(toastBean) }
        }
    }

    fun normalToast(context: Context, textRes: Int, textColor: Int = R.color.common_color_ff) {
        val text = context.getString(textRes)
        normalToast(context, text, textColor)
    }

    //告警吐司
    fun showWarningToast(context: Context, warnToast: List<ToastBean>) {
        multiToastDialog?.let {
            it.showWarn(warnToast)
        } ?: let {
            multiToastDialog = CommonMultiToastDialog(context){
                multiToastDialog = null
            }.apply { showWarn(warnToast) }
        }
    }

    //取消指定的吐司
    fun cancelToast(msg:String) {
        // Does nothing when no dialog exists.
        multiToastDialog?.let {
            it.cancelToast(msg)
        }
    }

    /**
     * 常驻吐司（横向布局）
     * [text] 支持多行
     */
    fun permanentToast(context: Context, text: String, textColor: Int = R.color.common_color_ff) {
        // Uses the application context and passes showTime 0 instead of the current
        // elapsedRealtime. CommonMultiToastDialog decides how 0 is treated.
        normalToast(context.applicationContext, text, textColor, false, 0)
    }

    fun iconToast(context: Context, text: String, iconRes: Int) {
        iconToast(context, text, iconRes, true)
    }

    fun iconToast(context: Context, textRes: Int, iconRes: Int) {
        val text = context.getString(textRes)
        iconToast(context, text, iconRes)
    }
    fun iconToast(
        context: Context, text: String, iconRes: Int, cancelLastShow: Boolean) {

    }

    /**
     * Does not reset multiToastDialog itself.
     */
    fun dismissToast() {
        multiToastDialog?.dismiss()
    }
}
