/*
 * Builds one full-size touch layer holding a hidden square focus frame and adds it to the codec
 * stream layout under CodecLayoutType.FOCUS. Each finger lift on that layer goes to onTap, which
 * centres the frame on the tap and hides it again after FRAME_SHOW_MS. onTap then maps the screen
 * point to camera coordinates, if the provider is also an ITransLocation, and sets it as the
 * camera's focus spot area.
 */
package com.ixteto.codec.lens

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.ixteto.common.model.lens.CodecLayoutType
import com.ixteto.common.model.lens.ICodecProvider
import com.ixteto.common.model.lens.ICodecScreenLayoutManager
import com.ixteto.common.model.lens.ITransLocation
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.CameraKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.create
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.ext.set
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.camera.bean.MeteringPointBean
import com.ixteto.widget.R

/**
 * Tap to focus: a tap on the video shows the focus frame there and sends the point, in camera
 * video coordinates, to the camera as its focus spot. Only while the drone is linked.
 */
class FocusCodecWidget(codecProvider: ICodecProvider) : AbsCodecWidget(codecProvider) {
    private lateinit var touchLayer: View
    private lateinit var focusFrame: View

    @SuppressLint("ClickableViewAccessibility")
    override fun createCodecWidgetView(codecLayoutManager: ICodecScreenLayoutManager) {
        val context = codecProvider.getCodecContext()
        // Frame side in pixels; it is handed to onTap so the frame can be centred on the finger.
        val frameSize = context.resources.getDimensionPixelSize(R.dimen.widget_focus_frame_size)
        focusFrame = View(context).apply {
            setBackgroundResource(R.drawable.widget_shape_focus_frame)
            visibility = View.GONE
        }
        touchLayer = FrameLayout(context).apply {
            addView(focusFrame, FrameLayout.LayoutParams(frameSize, frameSize))
            // Returning true consumes every event, so the layer keeps the gesture after the down
            // event and receives its up event; only ACTION_UP counts, so a drag acts as a tap
            // where the finger lifts.
            setOnTouchListener { _, event ->
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    onTap(event.x, event.y, frameSize)
                }
                true
            }
        }
        codecLayoutManager.addViewToCodecStreamLayout(
            CodecLayoutType.FOCUS, touchLayer,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
    }

    private fun onTap(x: Float, y: Float, frameSize: Int) {
        // With no item attached or the drone unlinked, the tap does nothing at all, not even
        // showing the frame.
        if (aircraftScreenItem?.drone?.isConnected != true) return
        // Translation moves the frame's top-left corner, so half the side is subtracted: with a
        // 100 px frame, a tap at (400, 300) puts the corner at (350, 250).
        focusFrame.translationX = x - frameSize / 2f
        focusFrame.translationY = y - frameSize / 2f
        focusFrame.visibility = View.VISIBLE
        // Cancelling the pending hide first means a second tap within the display time restarts
        // the full 1500 ms instead of hiding the frame early.
        focusFrame.removeCallbacks(hideFrame)
        focusFrame.postDelayed(hideFrame, FRAME_SHOW_MS)
        // Without coordinate mapping, the frame still shows but nothing is sent to the camera.
        val trans = codecProvider as? ITransLocation ?: return
        // toInt truncates the camera coordinates toward zero.
        val point = MeteringPointBean(
            trans.transScreenXLocationToCamera(x).toInt(),
            trans.transScreenYLocationToCamera(y).toInt()
        )
        CameraKey.KeyCameraFocusSpotArea.create().set(point)
    }

    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel the one posted by an
     * earlier tap.
     */
    private val hideFrame = Runnable { focusFrame.visibility = View.GONE }

    companion object {
        private const val FRAME_SHOW_MS = 1500L
    }
}
