package com.external.uxddemo

import android.os.Looper
import android.widget.TextView
import com.ixteto.player.player.autelplayer.IxtetoPlayerView
import org.junit.Assert.assertEquals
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
}
