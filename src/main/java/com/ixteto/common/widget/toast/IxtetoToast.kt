/*
 * Provides static helpers that show custom-view toasts: centred with an icon, near the top with an
 * icon, or plain text near the bottom. On large screens most calls go to IxtetoToastProxy.
 * Otherwise a private make function builds an IxtetoToast around a system Toast, passes it to
 * ToastProxyTNHelper, sets its view, gravity and short duration, and showToast displays it. A weak
 * reference to the last shown instance lets the next call cancel it. Toasts are built from the
 * application context.
 */
package com.ixteto.common.widget.toast

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import com.ixteto.common.R
import com.ixteto.common.base.BaseApp
import com.ixteto.common.manager.AppInfoManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The constructor is private, so instances come only from the companion's make functions.
 */
class IxtetoToast private constructor(context: Context) {

    /**
     * Built on the application context so the toast keeps no activity alive.
     */
    var toast: Toast = Toast(context.applicationContext)

    /**
     * When cancelLastShow is set, the last recorded instance is cancelled if it is still
     * reachable. This one is then recorded as the last even when the flag is false, so a later
     * call cancels this toast rather than an older one.
     */
    fun showToast(cancelLastShow: Boolean) {
        if (cancelLastShow) {
            lastWeakToast?.get()?.toast?.cancel()
        }
        lastWeakToast = WeakReference(this)
        toast.show()
    }

    companion object {

        /**
         * A weak reference, so a shown toast can be collected; once it is cleared, get() returns
         * null and nothing is cancelled.
         */
        private var lastWeakToast: WeakReference<IxtetoToast>? = null

        /**
         * A main-thread scope, used only by showDebugToast, so that it can be called from any
         * thread.
         */
        private val scope = CoroutineScope(Dispatchers.Main)

        /**
         * 在中间显示带有icon的toast
         * @param context 上下文
         * @param textRes toast文字资源id
         * @param iconRes 资源文件id
         */
        @JvmStatic
        fun iconToast(context: Context, textRes: Int, @DrawableRes iconRes: Int) {
            // Resolves the string and then defers to the text overload.
            iconToast(context, context.getString(textRes), iconRes)
        }

        /**
         * 在中间显示带有icon的toast
         * @param context 上下文
         * @param text toast文字
         * @param iconRes 资源文件id
         */
        @JvmStatic
        fun iconToast(context: Context, text: String, @DrawableRes iconRes: Int) {
            // Cancels the previous toast by default.
            iconToast(context, text, iconRes, true)
        }

        /**
         * 在中间显示带有icon的toast
         * @param context 上下文
         * @param text toast文字
         * @param iconRes 资源文件id
         * @param cancelLastShow 是否取消上一个toast显示
         */
        @JvmStatic
        fun iconToast(
            context: Context,
            text: String,
            @DrawableRes iconRes: Int,
            cancelLastShow: Boolean
        ) {
            // This overload has no large-screen branch, so centred icon toasts always use the
            // system toast.
            makeIconToast(context.applicationContext, text, iconRes).showToast(cancelLastShow)
        }

        /**
         * 在顶部显示带有icon的toast
         */
        @JvmStatic
        fun iconToastAtTop(
            context: Context,
            text: String,
            @DrawableRes iconRes: Int
        ) {
            // Large screens go through IxtetoToastProxy. Otherwise the system toast shown at the
            // top always cancels the previous one.
            if (AppInfoManager.isLargeScreen()) {
                IxtetoToastProxy.iconToastAtTop(context.applicationContext, text, iconRes)
            } else {
                makeIconToastAtTop(context.applicationContext, text, iconRes).showToast(true)
            }

        }

        // 不带icon的toast
        @JvmStatic
        @JvmOverloads
        fun normalToast(
            context: Context,
            textRes: Int,
            textColor: Int = R.color.common_color_ff
        ) {
            // textColor is a color resource id, not a color value; makeToast resolves it.
            normalToast(context, context.getString(textRes), textColor)
        }

        // 不带icon的toast
        @JvmStatic
        @JvmOverloads
        fun normalToast(
            context: Context,
            text: String,
            textColor: Int = R.color.common_color_ff
        ) {
            // Cancels the previous toast by default.
            normalToast(context, text, textColor, true)
        }

        /**
         * 不带icon的toast
         * @param context 上下文
         * @param text toast文字
         * @param textColor 文字颜色
         * @param cancelLastShow 是否取消上一个toast显示
         */
        @JvmStatic
        @JvmOverloads
        fun normalToast(
            context: Context,
            text: String,
            textColor: Int = R.color.common_color_ff,
            cancelLastShow: Boolean
        ) {
            if (AppInfoManager.isLargeScreen()) {
                // The proxy gets the caller's cancel flag unchanged.
                IxtetoToastProxy.normalToast(context.applicationContext, text, textColor, cancelLastShow)
            } else {
                makeToast(context.applicationContext, text, textColor).showToast(cancelLastShow)
            }

        }

        @JvmStatic
        fun cancelNormalToast(msg: String) {
            // Goes to the proxy whatever the screen size.
            IxtetoToastProxy.cancelToast(msg)
        }

        /**
         * 显示警告toast
         */
        @JvmStatic
        fun showWarnToast(context: Context, warnToast: List<ToastBean>) {
            // Always goes to the proxy, which receives the caller's context as given rather than
            // its application context.
            IxtetoToastProxy.showWarningToast(context, warnToast)
        }

        /**
         * dismiss toast
         */
        @JvmStatic
        fun dismissToast() {
            // Only the proxy is asked to dismiss; on other screens this does nothing and system
            // toasts run out on their own.
            if (AppInfoManager.isLargeScreen()) {
                IxtetoToastProxy.dismissToast()
            }
        }

        /**
         * 开启外部错误提示时显示错误toast,否则执行releaseToast
         */
        fun showDebugToast(msg: String, releaseToast: (() -> Unit)? = null) {
            // Either the message shows or releaseToast runs, never both; with the flag off and
            // releaseToast null, nothing happens.
            if (AppInfoManager.isEnableExternalError()) {
                scope.launch(Dispatchers.Main) {
                    // Takes its context from BaseApp because this function receives none.
                    Toast.makeText(BaseApp.context, msg, Toast.LENGTH_SHORT).show()
                }
            } else {
                releaseToast?.invoke()
            }
        }

        // 创建带有icon文字的toast
        private fun makeIconToast(
            context: Context,
            text: String,
            @DrawableRes iconRes: Int
        ): IxtetoToast {
            val objectToast = IxtetoToast(context)
            // The helper is applied to the Toast before its view and gravity are set, the same
            // order as in the other two make functions.
            ToastProxyTNHelper.injectToastProxyTN(objectToast.toast)
            // The view is inflated with a null parent, and the safe calls below leave the text or
            // icon empty if the layout lacks that id.
            val view = LayoutInflater.from(context)
                .inflate(R.layout.common_layout_ixteto_icon_text_toast, null)
            val textView = view.findViewById<TextView>(R.id.tv_toast)
            val imageView = view.findViewById<ImageView>(R.id.iv_icon)
            textView?.text = text
            imageView?.setImageResource(iconRes)

            objectToast.toast.view = view
            // Centred with no offset.
            objectToast.toast.setGravity(Gravity.CENTER, 0, 0)
            objectToast.toast.duration = Toast.LENGTH_SHORT
            return objectToast
        }

        // 创建在顶部显示的带有icon文字的toast
        private fun makeIconToastAtTop(
            context: Context,
            text: String,
            @DrawableRes iconRes: Int
        ): IxtetoToast {
            val objectToast = IxtetoToast(context)
            ToastProxyTNHelper.injectToastProxyTN(objectToast.toast)
            val view = LayoutInflater.from(context)
                .inflate(R.layout.common_layout_ixteto_icon_text_toast, null)
            val textView = view.findViewById<TextView>(R.id.tv_toast)
            val imageView = view.findViewById<ImageView>(R.id.iv_icon)
            textView?.text = text
            imageView?.setImageResource(iconRes)

            objectToast.toast.view = view
            // Centred horizontally, 150 pixels below the top edge.
            objectToast.toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 150)
            objectToast.toast.duration = Toast.LENGTH_SHORT
            return objectToast
        }

        // 创建不带icon的toast
        private fun makeToast(
            context: Context,
            text: String,
            textColor: Int
        ): IxtetoToast {
            val objectToast = IxtetoToast(context)
            ToastProxyTNHelper.injectToastProxyTN(objectToast.toast)

            val view = LayoutInflater.from(context).inflate(R.layout.common_layout_ixteto_text_toast, null)

            val textView = view.findViewById<TextView>(R.id.tv_toast)

            textView?.text = text
            // The color resource id is resolved here; by default it is R.color.common_color_ff.
            textView?.setTextColor(context.resources.getColor(textColor))

            objectToast.toast.view = view

            // At the bottom, lifted 150 pixels.
            objectToast.toast.setGravity(Gravity.BOTTOM, 0, 150)
            objectToast.toast.duration = Toast.LENGTH_SHORT
            return objectToast
        }
    }
}
