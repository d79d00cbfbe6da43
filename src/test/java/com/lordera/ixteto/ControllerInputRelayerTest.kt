package com.lordera.ixteto

import android.app.Application
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.net.InetAddress
import java.net.Socket
import java.nio.ByteBuffer
import lordera.std.messaging.AbstractServerSocketTask.ControllerType
import lordera.std.messaging.AbstractServerSocketTask.DjiInput
import lordera.std.messaging.AbstractServerSocketTask.InputFieldId
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ControllerInputRelayerTest {

    /** The relayer's TCP server on 61616 sends its queued input to a connected client as one COBS frame. */
    @Test
    fun controllerFrameReachesTcpClientOn61616() {
        val relayer = ControllerInputRelayer.createSingleton(RuntimeEnvironment.getApplication())
        try {
            var socket: Socket? = null
            repeat(50) {
                if (socket == null) socket = runCatching { Socket(InetAddress.getLoopbackAddress(), 61616) }
                    .getOrNull() ?: run { Thread.sleep(100); null }
            }
            socket!!.use { client ->
                client.soTimeout = 5000
                relayer.outgoingQueue.put(DjiInput(1234567L, ControllerType.IXTETO_EF9_3, InputFieldId.LeftVertical, 660))
                val frame = decodeCobs(readFrame(client.getInputStream()))
                val expected = ByteBuffer.allocate(13).put(0, 1.toByte()).putLong(1, 1234567L)
                    .put(9, 4.toByte()).put(10, 0.toByte()).putShort(11, 660.toShort()).array()
                assertArrayEquals(expected, frame)
            }
        } finally {
            ControllerInputRelayer.destroySingleton()
        }
    }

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
            val code = frame[i].toInt() and 0xFF
            for (j in 1 until code) out.write(frame[i + j].toInt())
            i += code
            if (code < 0xFF && i < frame.size) out.write(0)
        }
        return out.toByteArray()
    }
}
