/*
 * A base popup that shows its content full screen with the navigation bar hidden, can place itself
 * relative to an anchor view and can dismiss itself after a delay. Each show method here shows the
 * window unfocusable, applies the full-screen system UI flags, restores the requested
 * focusability, restarts the auto-dismiss timer and then calls the onShow hook. showOnAnchor ends
 * in showAtLocation, so it takes the same path. The timer runs on a main-looper Handler; when
 * autoDismiss is set, a touch inside the window cancels it.
 */
package com.ixteto.common.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.PopupWindow
import androidx.annotation.IntDef
import com.ixteto.utils.ScreenUtils

open class BasePopWindow constructor(protected val context: Context, isFullHeight: Boolean? = false, private val isFocus: Boolean = true, private val autoDismiss: Boolean = false, private val isCancelTouch: Boolean = true) : PopupWindow(context) {
    private var handler: Handler
    private var runnable: Runnable

    /**
     * PopupWindow  相对于外部view的位置
     */
    @IntDef(VerticalPosition.CENTER, VerticalPosition.ABOVE, VerticalPosition.BELOW, VerticalPosition.ALIGN_TOP, VerticalPosition.ALIGN_BOTTOM)
    @Retention(AnnotationRetention.SOURCE)
    annotation class VerticalPosition {
        /**
         * These are source-only IntDef values, so lint checks the vertPos arguments of
         * showOnAnchor against these five constants.
         */
        companion object {

            const val CENTER = 0
            const val ABOVE = 1
            const val BELOW = 2
            const val ALIGN_TOP = 3
            const val ALIGN_BOTTOM = 4
        }
    }

    @IntDef(HorizontalPosition.CENTER, HorizontalPosition.LEFT, HorizontalPosition.RIGHT, HorizontalPosition.ALIGN_LEFT, HorizontalPosition.ALIGN_RIGHT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class HorizontalPosition {
        companion object {

            const val CENTER = 0
            const val LEFT = 1
            const val RIGHT = 2
            const val ALIGN_LEFT = 3
            const val ALIGN_RIGHT = 4
        }
    }

    init {
        handler = Handler(Looper.getMainLooper())
        // The runnable dismisses only while the window is still showing, so a timer that fires
        // after a manual dismiss does nothing.
        runnable = Runnable {
            if (isShowing) {
                dismiss()
            }
        }

        isOutsideTouchable = isCancelTouch
        this.setBackgroundDrawable(ColorDrawable(0))
        // Only an explicit true makes the window match parent height; null and false keep the
        // default height.
        if (isFullHeight == true) {
            this.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        if (autoDismiss) {
            setTouchInterceptor(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // The interceptor always returns false, so touches still reach the content. An
                    // inside touch cancels the pending dismiss until the next show reposts it,
                    // while an outside touch leaves the timer running.
                    if (event.action == MotionEvent.ACTION_OUTSIDE) {
                        return false//外部点击不拦截，自动消失继续
                    } else {
                        handler.removeCallbacks(runnable)
                        return false
                    }
                }
            })
        }
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {

        // The window is shown unfocusable first. hideNavigationBar then sets the full-screen flags
        // and only afterwards restores isFocus through update().
        isFocusable = false
        super.showAtLocation(parent, gravity, x, y)

        hideNavigationBar()

        handleAutoDismiss()

        onShow()
    }

    override fun showAsDropDown(anchor: View) {
        isFocusable = false
        super.showAsDropDown(anchor)

        hideNavigationBar()

        // 自动隐藏
        handleAutoDismiss()

        onShow()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        isFocusable = false
        super.showAsDropDown(anchor, xoff, yoff)

        hideNavigationBar()

        // 自动隐藏
        handleAutoDismiss()

        onShow()
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        isFocusable = false
        super.showAsDropDown(anchor, xoff, yoff, gravity)

        hideNavigationBar()

        // 自动隐藏
        handleAutoDismiss()

        onShow()
    }


    /**
     * 显示在一个指定的参照物相对位置
     *
     * @param anchor         参照物
     * @param horizPos       水平方向的位置 [.HorizontalPosition]
     * @param vertPos        竖直方向的位置 [.VerticalPosition]
     * @param x              水平方向的偏移
     * @param y              垂直方向的偏移
     * @param clippingEnable 是否裁剪到屏幕内
     */
    open fun showOnAnchor(anchor: View, @HorizontalPosition horizPos: Int,
                     @VerticalPosition vertPos: Int, x: Int, y: Int, clippingEnable: Boolean) {
        isClippingEnabled = clippingEnable
        val contentView = contentView

        // The content is measured before showing so its size can drive placement. MATCH_PARENT
        // measures exactly against the real screen size, WRAP_CONTENT measures unspecified, and a
        // pixel size such as 300 measures exactly at 300.
        contentView.measure(if (width == LayoutParams.MATCH_PARENT) makeDropDownMeasureSpec(
                ScreenUtils.getScreenRealWidth(context))
        else makeDropDownMeasureSpec(width),
                if (height == LayoutParams.MATCH_PARENT) makeDropDownMeasureSpec(
                        ScreenUtils.getScreenRealHeight(context))
                else makeDropDownMeasureSpec(height))

        var measuredW = contentView.measuredWidth
        var measuredH = contentView.measuredHeight
        val offset = IntArray(2)

        anchor.getLocationInWindow(offset)
        var anchorX = offset[0] + x
        // The start point is the anchor's bottom-left corner in window coordinates plus the
        // offsets, which is already the BELOW position. For example, take an anchor with top 100
        // and height 40, y = 0, and a popup 200 high: the start is 140. ABOVE gives 140 - 240 =
        // -100, so the popup ends at 100. CENTER gives 140 - 120 = 20, centring both at 120.
        // ALIGN_TOP gives 100, and ALIGN_BOTTOM gives -60, so both bottoms sit at 140.
        var anchorY = offset[1] + anchor.height + y

        when (vertPos) {
            VerticalPosition.CENTER -> anchorY -= measuredH / 2 + anchor.height / 2
            VerticalPosition.ABOVE -> {
                anchorY -= measuredH + anchor.height
            }
            VerticalPosition.BELOW -> {
            }
            VerticalPosition.ALIGN_BOTTOM
            -> anchorY -= measuredH
            VerticalPosition.ALIGN_TOP -> anchorY -= anchor.height

            else -> {
            }
        }

        // X starts at the anchor's left edge, so ALIGN_LEFT and unlisted values leave the left
        // edges aligned. LEFT puts the popup's right edge at the anchor's left, RIGHT puts its
        // left edge at the anchor's right, and ALIGN_RIGHT lines up the right edges.
        when (horizPos) {
            HorizontalPosition.CENTER -> anchorX += anchor.width / 2 - measuredW / 2
            HorizontalPosition.LEFT -> anchorX -= measuredW
            HorizontalPosition.RIGHT -> anchorX += anchor.width
            HorizontalPosition.ALIGN_RIGHT -> anchorX -= measuredW - anchor.width
            else -> {
            }
        }
        // This goes through the overridden showAtLocation, so the full-screen flags, the timer and
        // onShow apply here too.
        showAtLocation(anchor, Gravity.NO_GRAVITY, anchorX, anchorY)
    }


    /**
     * 隐藏导航栏，保持 PopupWindow 全屏显示
     */
    private fun hideNavigationBar() {
        contentView.systemUiVisibility = FULL_SCREEN_FLAG
        isFocusable = isFocus
        update()
    }

    /**
     * 自动取消
     */
    private fun handleAutoDismiss() {
        // Removing the callback first means a repeated show restarts the countdown instead of
        // queueing a second dismiss.
        if (autoDismiss) {
            handler.removeCallbacks(runnable)
            handler.postDelayed(runnable, AUTO_DISMISS_DURATION)
        }
    }

    /**
     * This hook runs after the window is shown, its flags are applied and its timer is set.
     */
    open fun onShow() {}

    companion object {

        /**
         * The delay is 5000 ms.
         */
        private const val AUTO_DISMISS_DURATION = (5 * 1000).toLong()
        private const val FULL_SCREEN_FLAG = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

        /**
         * The size bits of the layout size are kept and the mode is chosen: WRAP_CONTENT becomes
         * UNSPECIFIED, and any other value becomes EXACTLY.
         */
        private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
            return View.MeasureSpec.makeMeasureSpec(
                    View.MeasureSpec.getSize(measureSpec),
                    getDropDownMeasureSpecMode(measureSpec))
        }

        private fun getDropDownMeasureSpecMode(measureSpec: Int): Int {
            return if (measureSpec == LayoutParams.WRAP_CONTENT)
                View.MeasureSpec.UNSPECIFIED
            else
                View.MeasureSpec.EXACTLY
        }
    }

}
