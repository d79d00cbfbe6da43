/*
 * Draws a full-size grid-line overlay over the codec stream and keeps it in step with three stored
 * boolean settings. The overlay view is created in createCodecWidgetView, onCreate subscribes to
 * setting-change events, and onDestroy unsubscribes. Every refresh reads the lateinit view, so the
 * view must exist before the first change event arrives.
 */
package com.ixteto.codec.lens

import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.ixteto.common.lifecycle.LiveDataBus
import com.ixteto.common.lifecycle.event.CameraSettingEvent
import com.ixteto.common.manager.IxtetoStorageManager
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.widget.widget.CameraGridLine

class CameraGridLineWidget(
    codecProvider: ICodecProvider
) : AbsCodecWidget(codecProvider) {

    private lateinit var cameraGridLine: CameraGridLine

    /**
     * Any gridLineSettingChanged event re-reads all three flags from storage rather than using a
     * value carried by the event.
     */
    private val gridLineObserver = Observer<Unit> {
        refreshCameraGridLine()
    }

    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        cameraGridLine = CameraGridLine(codecProvider.getCodecContext(), null)
        codecLayoutManager.addViewToCodecStreamLayout(
            CodecLayoutType.CAMERA_GRID_LINE,
            cameraGridLine,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
        )
        // Applies the stored flags right away so the overlay is correct before any change event
        // arrives.
        refreshCameraGridLine()
    }

    override fun onCreate() {
        super.onCreate()
        // observeForever has no lifecycle owner, so this observer stays registered until onDestroy
        // removes it.
        LiveDataBus.of(CameraSettingEvent::class.java)
            .gridLineSettingChanged()
            .observeForever(gridLineObserver)
    }

    override fun onDestroy() {
        super.onDestroy()
        LiveDataBus.of(CameraSettingEvent::class.java)
            .gridLineSettingChanged()
            .removeObserveForever(gridLineObserver)
    }

    private fun refreshCameraGridLine() {
        val axisleLineEnable = IxtetoStorageManager.getPlainStorage().getBooleanValue("cross_enable")
        val gridLineEnable = IxtetoStorageManager.getPlainStorage().getBooleanValue("grid_enable")
        val centerPointEnable = IxtetoStorageManager.getPlainStorage().getBooleanValue("point_enable")
        cameraGridLine.setLineType(gridLineEnable, axisleLineEnable, centerPointEnable)
    }
}
