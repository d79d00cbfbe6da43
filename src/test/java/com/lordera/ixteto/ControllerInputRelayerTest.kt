package com.lordera.ixteto

import android.app.Application
import android.os.Looper
import com.ixteto.drone.sdk.vmodelx.SDKInitConfig
import com.ixteto.drone.sdk.vmodelx.SDKManager
import com.ixteto.drone.sdk.vmodelx.manager.DeviceManager
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.callback.CommonCallbacks
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.RemoteControllerKey
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.key.base.KeyTools
import com.ixteto.drone.sdk.vmodelx.manager.keyvalue.value.remotecontrol.bean.RCHardwareStateNtfyBean
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.lang.ref.WeakReference
import java.net.InetAddress
import java.net.Socket
import java.nio.ByteBuffer
import java.time.Duration
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import lordera.std.messaging.AbstractServerSocketTask.ControllerType
import lordera.std.messaging.AbstractServerSocketTask.DjiInput
import lordera.std.messaging.AbstractServerSocketTask.InputFieldId
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.device.DeviceStandIn
import standin.device.RcHardware

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerInputRelayerTest {

    /** The relayer's TCP server on 61616 sends its queued input to a connected client as one COBS frame. */
    @Test
    fun controllerFrameReachesTcpClientOn61616() {
        val relayer = ControllerInputRelayer.createSingleton(RuntimeEnvironment.getApplication())
        try {
            var socket: Socket? = null
            // The server starts asynchronously, so the connect is retried up to 50 times, 100 ms
            // apart, about 5 s in all; once socket is set, the remaining passes do nothing.
            repeat(50) {
                if (socket == null) socket = runCatching { Socket(InetAddress.getLoopbackAddress(), 61616) }
                    .getOrNull() ?: run { Thread.sleep(100); null }
            }
            // socket!! throws NullPointerException if none of the connect attempts succeeded.
            socket!!.use { client ->
                client.soTimeout = 5000
                relayer.outgoingQueue.put(DjiInput(1234567L, ControllerType.IXTETO_EF9_3, InputFieldId.LeftVertical, 660))
                val frame = decodeCobs(readFrame(client.getInputStream()))
                // Expected 13 bytes: byte 0 is 1, bytes 1 to 8 are the big-endian timestamp
                // 1234567, byte 9 is 4 for IXTETO_EF9_3, byte 10 is 0 for LeftVertical, and bytes
                // 11 and 12 are 660 as a big-endian short.
                val expected = ByteBuffer.allocate(13).put(0, 1.toByte()).putLong(1, 1234567L)
                    .put(9, 4.toByte()).put(10, 0.toByte()).putShort(11, 660.toShort()).array()
                assertArrayEquals(expected, frame)
            }
        } finally {
            ControllerInputRelayer.destroySingleton()
        }
    }

    /**
     * Started as the Application starts it, against the stand-in RC: pushing the left stick fully
     * up (raw 1689) reaches a TCP client on 61616 as LeftVertical 660.
     */
    @Test
    fun rcStickReportReachesTcpClient() {
        val device = DeviceStandIn.start(DeviceStandIn.Settings().apply { reportMillis = 100 })
        SDKManager.get().init(RuntimeEnvironment.getApplication(), SDKInitConfig().apply { single = true })
        val relayer = ControllerInputRelayer.createSingleton(RuntimeEnvironment.getApplication())
        val reports = AtomicInteger()
        // This listener only counts RC hardware reports, so the test can tell when at least two
        // have been delivered.
        DeviceManager.getDeviceManager().getLocalRemoteDevice().getKeyManager().listen(
            KeyTools.createKey(RemoteControllerKey.KeyRCHardwareState),
            object : CommonCallbacks.KeyListener<RCHardwareStateNtfyBean> {
                override fun onValueChange(oldValue: RCHardwareStateNtfyBean?, newValue: RCHardwareStateNtfyBean?) {
                    reports.incrementAndGet()
                }
            })
        try {
            var socket: Socket? = null
            repeat(50) {
                if (socket == null) socket = runCatching { Socket(InetAddress.getLoopbackAddress(), 61616) }
                    .getOrNull() ?: run { Thread.sleep(100); null }
            }
            // The blocking read runs on a pool thread, while the test thread keeps pumping the
            // main looper where the reports are delivered.
            socket!!.use { client ->
                val frame = CompletableFuture.supplyAsync { decodeCobs(readFrame(client.getInputStream())) }
                // the relayer compares each report with the one before: the RC reports before the stick moves
                runLooperUntil { relayer.tcpSocketTask.connected && reports.get() >= 2 }
                device.rc.setSticks(RcHardware.CENTRE, 1689, RcHardware.CENTRE, RcHardware.CENTRE)
                runLooperUntil { frame.isDone }
                // A timeout of 0 is enough because runLooperUntil has already asserted the future
                // is done; get rethrows any read or decode failure.
                val input = ByteBuffer.wrap(frame.get(0, TimeUnit.MILLISECONDS))
                assertEquals(0, input.get(10).toInt()) // InputFieldId.LeftVertical
                assertEquals(660, input.getShort(11).toInt())
            }
        } finally {
            ControllerInputRelayer.destroySingleton()
            device.stop()
        }
    }

    /** destroySingleton also drops the relayer's key listeners, so a destroyed relayer is not kept registered. */
    @Test
    fun destroyedRelayerIsNoLongerHeldByTheKeyManager() {
        // Only a weak reference is kept, so once destroySingleton drops the relayer, nothing in
        // the test holds it.
        val old = WeakReference(ControllerInputRelayer.createSingleton(RuntimeEnvironment.getApplication()))
        // destroyed once its TCP server listens, as in the cases above
        (1..50).firstOrNull { runCatching { Socket(InetAddress.getLoopbackAddress(), 61616).close() }.isSuccess || run { Thread.sleep(100); false } }
        ControllerInputRelayer.destroySingleton()
        // System.gc is only a request, so each pass waits 50 ms, for up to 20 passes, until the
        // reference clears.
        repeat(20) { if (old.get() != null) { System.gc(); Thread.sleep(50) } }
        assertNull(old.get())
    }

    /** Runs the main looper (where key listeners are called) with real time until done, or 20 s. */
    private fun runLooperUntil(done: () -> Boolean) {
        // The deadline uses wall-clock time because reports come from real sockets, not from
        // Robolectric's paused clock.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor advances the looper clock by 20 ms and runs messages that are due; the real
            // sleep lets network threads post more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // On timeout this fails the test rather than returning silently.
        assertTrue(done())
    }

    /**
     * Collects bytes up to the first 0 delimiter; end of stream (-1) also ends the frame, so a
     * closed socket yields a short or empty frame.
     */
    private fun readFrame(input: InputStream): ByteArray {
        val out = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b <= 0) return out.toByteArray()
            out.write(b)
        }
    }

    /** COBS decoding of one frame (without its 0 delimiter). */
    private fun decodeCobs(frame: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var i = 0
        while (i < frame.size) {
            // Each code byte c is followed by c-1 data bytes, and a code below 0xFF stands for a
            // zero unless it ends the frame; for example, 03 11 22 02 33 decodes to 11 22 00 33.
            val code = frame[i].toInt() and 0xFF
            for (j in 1 until code) out.write(frame[i + j].toInt())
            i += code
            if (code < 0xFF && i < frame.size) out.write(0)
        }
        return out.toByteArray()
    }
}
