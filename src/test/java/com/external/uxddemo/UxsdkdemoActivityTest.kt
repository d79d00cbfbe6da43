package com.external.uxddemo

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.ixteto.codec.splitscreen.business.ScreenStateManager
import com.ixteto.common.model.splitscreen.SplitType
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.FlightControlKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.flight.enums.LandActionTypeEnum
import com.ixteto.player.player.autelplayer.IxtetoPlayerView
import com.ixteto.widget.widget.lenszoom.LensZoomWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import standin.device.DeviceStandIn
import java.time.Duration

/** The launcher starts with the device stand-in running, and its status bar shows the drone linked. */
@RunWith(RobolectricTestRunner::class)
class UxsdkdemoActivityTest {

    companion object {
        /** A device always has a default uncaught-exception handler, which BaseApp wraps; the JVM has none. */
        @JvmStatic
        @BeforeClass
        fun platformDefaultHandler() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            }
        }
    }

    /** Runs the app (main looper and clock in step with real time) until done() holds, or 20 s. */
    private fun runUntil(done: () -> Boolean) {
        val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
        while (!done() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
        }
    }

    @Test
    fun startsAndShowsTheDroneConnected() {
        val device = DeviceStandIn.start()
        try {
            val activity = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup().get()
            val status = activity.findViewById<TextView>(com.ixteto.widget.R.id.tv_fly_status)!!
            val connected = activity.getString(com.ixteto.widget.R.string.widget_text_drone_connected)
            runUntil { status.text.toString() == connected }
            assertEquals(connected, status.text.toString())
            val rtk = activity.findViewById<TextView>(com.ixteto.widget.R.id.tv_rtk_state)!!
            runUntil { rtk.text.toString() == activity.getString(com.ixteto.widget.R.string.widget_text_rtk_not_supported) }
            assertEquals(activity.getString(com.ixteto.widget.R.string.widget_text_rtk_not_supported), rtk.text.toString())
        } finally {
            device.stop()
        }
    }

    /** A landing drone offers Cancel landing; a tap on it keeps the drone flying. */
    @Test
    fun cancelLandingKeepsTheDroneFlying() {
        val device = DeviceStandIn.start()
        try {
            val activity = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup().get()
            val mode = activity.findViewById<View>(com.ixteto.widget.R.id.status_bar)!!
                .findViewById<TextView>(com.ixteto.widget.R.id.flight_mode)!!
            val flying = activity.getString(com.ixteto.widget.R.string.widget_text_flight_mode_flying)
            runUntil { DeviceManager.getDeviceManager().isConnected() }
            val keys = DeviceManager.getFirstDroneDevice()!!.keyManager
            keys.performAction(KeyTools.createKey(FlightControlKey.KeyTakeOffAirCraft), null, null)
            runUntil { mode.text.toString() == flying }
            keys.performAction(KeyTools.createKey(FlightControlKey.KeySetLandingExt), LandActionTypeEnum.AUTO_LANDING, null)
            val cancel = activity.findViewById<View>(com.ixteto.widget.R.id.fl_landing)!!
            runUntil { cancel.isShown }
            cancel.performClick()
            runUntil { mode.text.toString() == flying }
            assertEquals(flying, mode.text.toString())
        } finally {
            device.stop()
        }
    }

    @Test
    @Config(shadows = [VideoDecoderStandIn.RenderingMediaCodec::class])
    fun droneVideoReachesTheMainScreenRenderView() {
        VideoDecoderStandIn.install()
        val device = DeviceStandIn.start()
        try {
            val activity = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup().get()
            assertNotNull(activity.findViewById<IxtetoPlayerView>(com.ixteto.splitscreen.R.id.render_view))
            // The view's renderer logs the size of the first decoded frame it is handed (320x240).
            val frameReached = { ShadowLog.getLogsForTag("TextureEglRenderer")
                .any { it.msg.startsWith("render_view: Reporting frame resolution changed to 320x240") } }
            runUntil(frameReached)
            assertTrue(frameReached())
        } finally {
            device.stop()
        }
    }

    /**
     * In the two-, three- and four-window layouts, with one window switched to Infrared, every
     * window's switch, zoom, enlarge and maximise controls and the thermal FFC and temperature range
     * lie clear of the bars, the tool column, the attitude ball and each other; a window's enlarge
     * button brings back one window.
     */
    @Test
    @Config(qualifiers = "w960dp-h540dp-land-mdpi")
    fun splitWindowControlsStayClearAndEnlargeBringsBackOneWindow() {
        val device = DeviceStandIn.start()
        try {
            // Earlier tests' screens in this JVM were never destroyed: let go of their windows as
            // their onDestroy would, so this screen makes its own.
            ScreenStateManager.getInstance().destroyAllView()
            val activity = Robolectric.buildActivity(UxsdkdemoActivity::class.java).setup().get()
            runUntil { controlsIn(activity.window.decorView).any { it is LensZoomWidget } }
            val screens = ScreenStateManager.getInstance()
            val one = screens.getPageLocationState().fullScreenType
            for (split in listOf(screens::updatePageStateBySplitTwo, screens::updatePageStateBySplitThree, screens::updatePageStateBySplitFourth)) {
                split()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                if (screens.getPageLocationState().splitType == SplitType.TwoScreen) {
                    // the right window's own switch turns it to Infrared: its Maximize, FFC and range show
                    (screens.getPageLocationState().secondScreenType.screen as View).findViewById<View>(R.id.ll_split_switch)!!.performClick()
                    shadowOf(Looper.getMainLooper()).idle()
                    val rows = shadowOf(activity.application).latestPopupWindow.contentView.findViewById<ViewGroup>(R.id.rv_split_content)!!
                    rows.children.first { (it as TextView).text == activity.getString(R.string.common_text_infrared) }.performClick()
                    val thermal = { controlsIn(activity.window.decorView).count { it.id in setOf(R.id.ll_maximize, R.id.tv_ffc, R.id.temp_interval) } }
                    runUntil { thermal() == 3 }
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                    assertEquals(3, thermal())
                }
                val widgets = listOf(R.id.status_bar, R.id.rs_status, R.id.screen_shortcut_view, R.id.function_view,
                    R.id.codec_tool_right, R.id.attitude_ball).map { rectOf(activity.findViewById<View>(it)!!) }
                val controls = controlsIn(activity.window.decorView).map(::rectOf)
                assertTrue(controls.size >= 5)
                controls.forEachIndexed { i, c -> (widgets + controls.drop(i + 1)).forEach { w -> assertFalse("$c meets $w", Rect.intersects(c, w)) } }
            }
            (one.screen as View).findViewById<View>(R.id.ll_split_enlarge)!!.performClick()
            assertEquals(SplitType.FullScreen, screens.getPageLocationState().splitType)
            assertEquals(one, screens.getPageLocationState().fullScreenType)
        } finally {
            device.stop()
        }
    }

    private fun controlsIn(v: View): List<View> =
        (if (v is ViewGroup) (0 until v.childCount).flatMap { controlsIn(v.getChildAt(it)) } else emptyList()) +
            listOfNotNull(v.takeIf { it.isShown && (it is LensZoomWidget || it.id in setOf(R.id.ll_split_switch, R.id.ll_split_enlarge, R.id.ll_maximize, R.id.tv_ffc, R.id.temp_interval)) })

    private fun rectOf(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
}
