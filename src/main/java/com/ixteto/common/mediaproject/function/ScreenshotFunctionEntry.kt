/*
 * Takes a single screenshot through the shared MediaProjectionHelper and shows it as a shrinking
 * overlay. When a recording is running, onFunctionStart captures at once. Otherwise it asks for
 * capture permission, builds the virtual display, starts the helper's service and captures 500 ms
 * later. The capture callback plays a shutter sound and saves the bitmap as a JPEG in the local
 * album directory. It then stops the service unless a recording is running. The preview is added
 * to the root view, scaled toward the lower-left corner, made clickable to open the album viewer
 * and removed one second after the animation.
 */
package com.ixteto.common.mediaproject.function

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.ixteto.common.R
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.function.AbsDelegateFunction
import com.ixteto.common.delegate.function.FunctionType
import com.ixteto.common.delegate.function.FunctionViewType
import com.ixteto.common.feature.activityresult.startActivityForResult
import com.ixteto.common.mediaproject.FileUtils
import com.ixteto.common.mediaproject.MediaProjectionHelper
import com.ixteto.common.mediaproject.ScreenCaptureCallback
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.utils.IxtetoPlaySoundUtil
import com.ixteto.common.utils.HandlerUtils
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils
import java.io.File
import java.io.FileOutputStream

class ScreenshotFunctionEntry(mainProvider: IMainProvider) : AbsDelegateFunction(mainProvider) {

    override fun getFunctionType(): FunctionType {
        return FunctionType.Screenshot
    }

    override fun getFunctionName(): String {
        return mainProvider.mainContext.getString(R.string.common_text_screenshot_name)
    }

    override fun getFunctionIconRes(): Int {
        return R.drawable.common_selector_shortcuts_screenshot
    }

    override fun onFunctionStart(
        viewType: FunctionViewType,
        view: View,
    ) {
        super.onFunctionStart(viewType, view)

        // Only the start callback acts; a running recording means the projection set up by the
        // recording entry is reused instead of requesting permission again.
        if (MediaProjectionHelper.getInstance().isMediaRecording) {
            // 判断是否在录屏中，如果在录屏中，就截图
            doMediaScreenShot()
        } else {
            // 如果不在录屏，先开启屏幕投影，再截图
            (mainProvider.mainContext as Activity).startActivityForResult(MediaProjectionHelper.getInstance().getScreenCaptureIntent(mainProvider.mainContext)).subscribe {
                MediaProjectionHelper.getInstance().createVirtualDisplay(
                    Activity.RESULT_OK,
                    this, true, true, true)

                HandlerUtils.postDelayed({
                    // 延迟发送截图命令
                    doMediaScreenShot()
                }, 500L)
            }
            MediaProjectionHelper.getInstance().startService(mainProvider.mainContext)
        }
    }

    private fun doMediaScreenShot() {
        MediaProjectionHelper.getInstance().capture(object : ScreenCaptureCallback() {
            override fun onSuccess(bitmap: Bitmap) {
                IxtetoPlaySoundUtil.get().play(R.raw.camera_takephoto_single)
                IxtetoLog.i("Screenshot", "MediaProjectionHelper onSuccess")
                saveBitmapToFile(bitmap)

                // ScreenRecordFunctionEntry starts the same service, so it is stopped here only
                // when no recording is running; failures follow the same rule.
                if (!MediaProjectionHelper.getInstance().isMediaRecording) {
                    MediaProjectionHelper.getInstance().stopService(mainProvider.mainContext)
                }
            }

            override fun onFail() {
                IxtetoLog.e("Screenshot", "MediaProjectionHelper onFail")
                if (!MediaProjectionHelper.getInstance().isMediaRecording) {
                    MediaProjectionHelper.getInstance().stopService(mainProvider.mainContext)
                }
            }
        })
    }

    private fun saveBitmapToFile(bitmap: Bitmap) {
        val fileDir: File = FileUtils.getLocalAlbumDir(mainProvider.mainContext)
        fileDir.mkdirs()
        // The name carries the current time in milliseconds, so two captures in the same
        // millisecond would share one file.
        val file = File(fileDir, "ScreenShot_" + System.currentTimeMillis() + ".jpg")

        //动画显示图片
        val parentView = LayoutInflater.from(mainProvider.mainContext).inflate(R.layout.common_layout_screen_shot_view, null)
        val childView = parentView.findViewById<ImageView>(R.id.rciv_shot)
        childView?.setImageBitmap(bitmap)

        // The overlay fills the root view and its animation starts before the file is written, so
        // the preview appears even if the write below fails.
        mainProvider.mainHandler.addViewToRootView(parentView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        animateScreenShotProperty(parentView, file.name)

        //保存图片
        var os: FileOutputStream? = null
        try {
            os = FileOutputStream(file)
            // JPEG at quality 50; the scan afterwards adds the new file to the media store so
            // album queries can find it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os)
            os.flush()
            MediaScannerConnection.scanFile(mainProvider.mainContext, arrayOf(file.toString()),
                null, null)
        } catch (e: Exception) {
            // Any write failure is only logged; the finally block closes the stream either way and
            // ignores errors from close.
            IxtetoLog.i("Screenshot", "save bitmap to file exception $e")
        } finally {
            try {
                os?.close()
            } catch (e: Exception) {
            }
        }
    }

    fun animateScreenShotProperty(view: View, name: String) {
        // The animated value runs from 1 down to 0 over 250 ms and drives the scale below.
        val valueAnimator: ValueAnimator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 250L
        }

        val px20 = view.context.resources.getDimension(R.dimen.common_20dp)
        val dy = ScreenUtils.getScreenHeight(view.context) - px20

        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            // Each axis interpolates from 1 to its own floor: at value 0.5, scaleX = 0.77586 × 0.5
            // + 0.22414 ≈ 0.612 and scaleY = 0.7513 × 0.5 + 0.2487 ≈ 0.624; at 0 they end at
            // 0.22414 and 0.2487.
            view.scaleX = (1 - 0.22414f) * value + 0.22414f
            view.scaleY = value * (1 - 0.2487f) + 0.2487f
        }

        valueAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Pivot sits 20dp from the left edge and 20dp above the screen bottom, so the view
                // shrinks toward that lower-left point.
                view.pivotX = px20
                view.pivotY = dy
            }

            override fun onAnimationEnd(animation: Animator) {
                val px8 = view.context.resources.getDimensionPixelOffset(R.dimen.common_8dp).toFloat()
                // Padding is divided by the final scale so it shows as about 8dp after scaling;
                // with px8 = 24, dx = 107 and dy = 96. This dy shadows the pivot dy above.
                val dx = (px8 / 0.22414f).toInt()
                val dy = (px8 / 0.2487f).toInt()
                view.setPadding(dx, dy, dx, dy)

                view.setOnClickListener {
                    // Tapping the shrunken preview opens the album viewer by the saved file's
                    // name.
                    MiddlewareManager.albumModule.goMediaSwipeViewer(it.context, name)
                }

                HandlerUtils.postDelayed({
                    val parent = view.parent
                    // The view may already be detached, so removal one second after the animation
                    // ends runs only when it still has a ViewGroup parent.
                    if (parent != null && parent is ViewGroup) {
                        parent.removeView(view)
                    }
                }, 1000L)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })

        valueAnimator.start()
    }
}
