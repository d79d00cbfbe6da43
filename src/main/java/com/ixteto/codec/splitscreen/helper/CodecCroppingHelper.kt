/*
 * Computes pixel paddings that letterbox or pillarbox camera video against the device screen, for
 * split-screen and full-screen layouts. The two-screen vertical padding and the per-lens
 * full-screen horizontal padding are computed from ScreenUtils dimensions on first request. They
 * are then held in state shared by all callers and reused on later calls.
 * getVideoPaddingInFullScreen keeps no state and recomputes from the actual video size on each
 * call.
 */
package com.ixteto.codec.splitscreen.helper

import android.content.Context
import android.graphics.Rect
import com.ixteto.common.extension.getDefaultCodecRatio
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.splitscreen.R
import com.ixteto.utils.ScreenUtils
import java.util.HashMap

object CodecCroppingHelper {
    /**
     * Zero means the value has not been computed yet, so a computed result of 0 is recalculated on
     * every call.
     */
    private var verticalPadding: Int = 0
    /**
     * Holds one full-screen horizontal padding per lens type, filled lazily by
     * getHorizontalPaddingInFullScreen.
     */
    private val horizontalPaddingMap: HashMap<LensTypeEnum, Int> = HashMap()

    fun getVerticalPaddingInTwoScreenUniform(context: Context): Int {
        if (verticalPadding == 0) {
            verticalPadding = calVerticalPaddingInTwoScreenUniform(context)
        }
        return verticalPadding
    }

    fun getHorizontalPaddingInFullScreen(context: Context, lensTypeEnum: LensTypeEnum): Int {
        var horizontalPadding = horizontalPaddingMap[lensTypeEnum]
        if (horizontalPadding == null) {
            horizontalPadding = calHorizontalPaddingInFullScreen(context, lensTypeEnum)
            horizontalPaddingMap[lensTypeEnum] = horizontalPadding
        }
        return horizontalPadding
    }

    /**
     * 获得视频全屏显示模式下，上下或左右视频边距
     *
     * @param style       为 0 时不计算边距
     * @param videoWidth  视频真实宽度
     * @param videoHeight 视频真实高度
     */
    fun getVideoPaddingInFullScreen(context: Context, style: Int, videoWidth: Int, videoHeight: Int): Rect {
        // The all-zero Rect is returned when style is 0 or either video dimension is 0. This also
        // keeps the integer divisions below from dividing by zero.
        val padding = Rect(0, 0, 0, 0)
        if (style == 0 || videoWidth == 0 || videoHeight == 0) {
            return padding
        }

        val screenWidth = ScreenUtils.getScreenWidth(context)
        val screenHeight = ScreenUtils.getScreenHeight(context)
        val videoRatio = videoWidth.toFloat() / videoHeight.toFloat()
        val screenRatio = screenWidth.toFloat() / screenHeight

        // Uses integer math on a 2400x1080 screen (ratio 2.22). A 4000x1000 video (ratio 4) scales
        // to height 2400*1000/4000 = 600, so top = (1080-600)/2 = 240. A 1920x1080 video scales to
        // width 1080*1920/1080 = 1920, so left = (2400-1920)/2 = 240.
        if (videoRatio > screenRatio) {
            // 上下留空
            padding.top = (screenHeight - screenWidth * videoHeight / videoWidth) / 2
            padding.bottom = padding.top
        } else {
            // 左右留空
            padding.left = (screenWidth - screenHeight * videoWidth / videoHeight) / 2
            padding.right = padding.left
        }
        return padding
    }

    fun getNormalSwitchMarginTop(context: Context): Int {
        // Adds the common_15dp dimension, in pixels, to the cached two-screen vertical padding.
        return getVerticalPaddingInTwoScreenUniform(context) + context.resources.getDimensionPixelSize(R.dimen.common_15dp)
    }

    // 双屏均分时，每个视频按 5:4 宽高比计算高度，返回上下单侧留空
    private fun calVerticalPaddingInTwoScreenUniform(context: Context): Int {
        val halfVideoWidth: Int = (ScreenUtils.getScreenWidth(context)
                - context.resources.getDimensionPixelSize(R.dimen.common_variety_split_screen_line_width)) / 2
        val screenHeight = ScreenUtils.getScreenHeight(context) * 1.0F
        // Example: a 2400x1080 screen with a 4px divider gives halfVideoWidth 1198 and videoHeight
        // 958.4. The padding is (1080-958.4)/2 = 60.8, truncated to 60. A video taller than the
        // screen is clamped, which gives 0.
        val videoHeight = halfVideoWidth * 4 / 5.0F
        val validHeight = if (videoHeight > screenHeight) screenHeight else videoHeight
        val padding = (screenHeight - validHeight) / 2
        return padding.toInt()
    }

    /**
     * 全屏模式下，按镜头默认宽高比计算视频左右单侧黑边的宽度
     */
    private fun calHorizontalPaddingInFullScreen(
        context: Context,
        lensTypeEnum: LensTypeEnum
    ): Int {
        val videoHeight = ScreenUtils.getScreenHeight(context) * 1.0F
        val screenWidth = ScreenUtils.getScreenWidth(context) * 1.0F
        // The video fills the full screen height, and its width follows the lens's default ratio.
        // The width is clamped to the screen width so the padding is never negative. With a ratio
        // of 1.5 on a 2400x1080 screen, the width is 1620 and each side gets 390.
        val videoWidth = videoHeight * lensTypeEnum.getDefaultCodecRatio()
        val validWidth: Float = if (videoWidth > screenWidth) screenWidth else videoWidth
        return ((screenWidth - validWidth) / 2f).toInt()
    }
}
