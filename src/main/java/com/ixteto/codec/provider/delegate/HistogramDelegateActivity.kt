/*
 * Shows a floating luminance histogram for one camera lens of the watched drone and fills it from
 * that lens's player view once a second. Histogram-status changes, screen-state changes and
 * control-mode changes registered in onCreate all call refreshHistogram, which chooses a lens and
 * then shows or hides the window. showHistogram starts a coroutine loop that runs while
 * isShowHistogram is true, and hideHistogram clears that flag and cancels the job. The window's
 * last dragged position is kept in viewX and viewY, so a reopened window comes back where the user
 * left it.
 */
package com.ixteto.codec.provider.delegate

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.lifecycle.lifecycleScope
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.delegate.IMainProvider
import com.ixteto.common.delegate.activity.AbsDelegateActivity
import com.ixteto.common.extension.getNameStr
import com.ixteto.common.manager.AppInfoManager
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.manager.MiddlewareManager
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.common.model.splitscreen.toLensTypeEnum
import com.ixteto.common.utils.DeviceUtils
import com.ixteto.common.utils.rgb2YCbCr420OnlyY
import com.ixteto.common.utils.toPixelsArray
import com.ixteto.drone.sdk.vmodelx.interfaces.IIxtetoDroneDevice
import com.ixteto.drone.sdk.vmodelx.interfaces.IControlDroneListener
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.data.ControlMode
import com.ixteto.drone.sdk.vmodelx.module.camera.bean.LensTypeEnum
import com.ixteto.log.IxtetoLog
import com.ixteto.utils.ScreenUtils
import com.ixteto.widget.widget.histogram.HistogramWindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistogramDelegateActivity(
    delegateProvider: IMainProvider
) : AbsDelegateActivity(
    delegateProvider
) {

    val windowManager = HistogramWindowManager(delegateProvider.mainContext)

    /**
     * Guard flag: showHistogram does nothing while it is true, and the sampling loop exits once it
     * turns false.
     */
    var isShowHistogram = false

    /**
     * Lens picked by the latest refresh; the sampling loop reads the screen item whose widget maps
     * to this lens.
     */
    var histogramLensType: LensTypeEnum? = null

    private var histogramJob: Job? = null

    /**
     * Int.MIN_VALUE on either coordinate means no drag has been recorded yet, so showHistogram
     * falls back to its default location.
     */
    private var viewX = Int.MIN_VALUE
    private var viewY = Int.MIN_VALUE

    override fun onCreate() {
        super.onCreate()
        MiddlewareManager.cameraModule.observerHistogramStatus(delegateProvider.mainLifecycleOwner) {
            refreshHistogram()
        }
        DeviceManager.getMultiDeviceOperator().addControlChangeListener(modeChangeListener)

        ScreenStateManager.instance.observerScreenState(delegateProvider.mainLifecycleOwner) {
            refreshHistogram()
        }
    }

    @JvmName("findHistogramLensType")
    private fun getHistogramLensType(): LensTypeEnum? {
        val screenState = ScreenStateManager.instance.getScreenState()
            ?: return null
        val drone = screenState.watchDroneNumber?.let { DeviceUtils.getDrone(it) }
            ?: return null
        val supportLens = getLensTypeSupportHistogram(drone) ?: return null
        if (screenState.splitType == SplitType.FullScreen) {
            val fullScreenType = screenState.fullScreenType
            if (supportLens.contains(fullScreenType.widgetType.toLensTypeEnum())) {
                return fullScreenType.widgetType.toLensTypeEnum()
            }

            val bottomLeftScreenType = screenState.bottomLeftScreenType
            if (supportLens.contains(bottomLeftScreenType.widgetType.toLensTypeEnum())) {
                return bottomLeftScreenType.widgetType.toLensTypeEnum()
            }

            return null
        } else {
            screenState.getAllSplitWidgetList().forEach {
                if (supportLens.contains(it.widgetType.toLensTypeEnum())) {
                    return it.widgetType.toLensTypeEnum()
                }
            }
            return null
        }
    }

    private fun getLensTypeSupportHistogram(drone: IIxtetoDroneDevice): List<LensTypeEnum>? {
        // Only TeleZoom, Zoom, WideAngle and NightVision qualify; a null lens list gives null,
        // which makes the lens lookup return null.
        return drone.cameraAbilitySetManger.getLensList()?.filter { it == LensTypeEnum.TeleZoom || it == LensTypeEnum.Zoom || it == LensTypeEnum.WideAngle || it == LensTypeEnum.NightVision }
    }

    private fun refreshHistogram() {
        // The histogram status and single-drone control must both hold; otherwise the window is
        // hidden.
        if (MiddlewareManager.cameraModule.getHistogramStatus() && DeviceUtils.isSingleControl()) {
            histogramLensType = getHistogramLensType()
            if (histogramLensType != null) {
                showHistogram()
                // The name is updated on every refresh, even when the window is already open, so
                // the label follows a lens change.
                windowManager.updateHistogramName(histogramLensType?.getNameStr(delegateProvider.mainContext))
            } else {
                hideHistogram()
            }
        } else {
            hideHistogram()
        }
    }

    /**
     * Kept in a field so the same instance can be removed in onDestroy.
     */
    private val modeChangeListener = object : IControlDroneListener {
        override fun onControlChange(
            mode: ControlMode,
            droneList: List<IIxtetoDroneDevice>
        ) {
            refreshHistogram()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        hideHistogram()

        DeviceManager.getMultiDeviceOperator().removeControlChangeListener(modeChangeListener)
    }

    private fun showHistogram() {
        // The stored "KEY_HISTOGRAM" flag must also be true; the window's close listener clears
        // it, so a user's close persists.
        val isHistogram = IxtetoStorageManager.getPlainStorage().getBooleanValue(
            "KEY_HISTOGRAM", false
        )
        if (isHistogram && isShowHistogram.not()) {
            startHistogram()
            isShowHistogram = true
            // Default position is 280 dp from the left and 8 dp above the screen bottom.
            val iniLocation = intArrayOf(
                ScreenUtils.dp2px(
                    AppInfoManager.getApplicationContext(), 280
                ),
                ScreenUtils.getScreenHeight(
                    AppInfoManager.getApplicationContext()
                ) - ScreenUtils.dp2px(
                    AppInfoManager.getApplicationContext(), 8
                )
            )
            if (viewX != Int.MIN_VALUE && viewY != Int.MIN_VALUE) {
                iniLocation[0] = viewX
                iniLocation[1] = viewY
            }
            windowManager.showHistogramWindow(iniLocation)

            // Closing from the window clears the stored flag and the module status, stops sampling
            // and resets the guard so a later show can reopen it.
            windowManager.setOnHistogramWindowManagerListener {
                IxtetoStorageManager.getPlainStorage().setBooleanValue(
                    "KEY_HISTOGRAM", false
                )
                MiddlewareManager.cameraModule.updateHistogramStatus(false)
                histogramJob?.cancel()
                isShowHistogram = false
            }
            // Records drags so the next show reuses this position.
            windowManager.setOnViewLocationChangeListener { x, y ->
                viewX = x
                viewY = y
            }
        }
    }

    private fun hideHistogram() {
        // Clearing the flag also stops the sampling loop at its next check and lets showHistogram
        // start again later.
        isShowHistogram = false
        windowManager.hiddenHistogramWindow()
        histogramJob?.cancel()
    }

    private fun startHistogram() {
        var bitmap: Bitmap?
        delegateProvider.mainLifecycleOwner.lifecycleScope.launch {

            // histogramJob holds this inner job, so cancelling it stops sampling without touching
            // the outer launch.
            histogramJob = launch(Dispatchers.Main) {
                var left = 0
                var top = 0
                var width = 0
                var height = 0
                // Short pause before the first sample.
                delay(100)
                while (isShowHistogram) {
                    try {
                        val pageLocation = ScreenStateManager.instance.getPageLocationState()
                        // Checked on every tick: under multi-drone control the tick is skipped,
                        // but the loop keeps running until the flag clears.
                        if (DeviceUtils.isSingleControl()) {
                            pageLocation.watchDroneNumber?.let { droneNumber ->
                                DeviceManager.getDeviceManager().getDroneDeviceById(droneNumber)?.let { droneDevice ->
                                    ScreenStateManager.instance.getPageScreenStore().findTargetDroneScreenItems(pageLocation.watchDroneNumber)
                                        .firstOrNull { it.widgetType.toLensTypeEnum() == histogramLensType }
                                        ?.screen?.getCodecProvider()?.getIxtetoPlayerView()?.let { playerView ->
                                            bitmap = playerView.bitmap
                                            bitmap?.let {
                                                // Downscale the frame before computing the histogram
                                                val matrix = Matrix()
                                                // A 0.2 scale turns a 1920x1080 view into a bitmap
                                                // of about 384x216, so far fewer pixels are
                                                // converted.
                                                matrix.setScale(0.2f, 0.2f)
                                                // left and top stay 0, so the crop covers the view's
                                                // full size from its top-left corner.
                                                width = playerView.width
                                                height = playerView.height
                                                // A zero-size view would make createBitmap fail, so
                                                // the frame is only recycled.
                                                if (width != 0 && height != 0) {
                                                    val newBitmap =
                                                        Bitmap.createBitmap(it, left, top, width, height, matrix, false)
                                                    // The source frame is recycled once the scaled copy
                                                    // exists, and the copy is recycled after its pixels
                                                    // are read, so no bitmap outlives a tick.
                                                    bitmap?.recycle()
                                                    val pixels: IntArray = newBitmap.toPixelsArray()
                                                    val histogramValues =
                                                        rgb2YCbCr420OnlyY(pixels, newBitmap.width, newBitmap.height)
                                                    newBitmap.recycle()
                                                    windowManager.updateNewHistogramValues(histogramValues)
                                                } else {
                                                    bitmap?.recycle()
                                                }
                                            }
                                        }
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        // Errors are logged and the loop goes on to the next tick.
                        IxtetoLog.e("Histogram", "histogram error ", e)
                    }
                    // One sample per second.
                    delay(1000)
                }
            }
        }
    }
}
