package lordera.std.messaging

import android.app.Application
import android.content.Context
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.lordera.messages.DataEnvelope
import com.lordera.telemetry.LAST_TELEMETRY_FILENAME
import com.lordera.telemetry.runTelemetryLogger
import java.io.File
import java.io.InputStream
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import lordera.std.events.CoreEvent
import lordera.std.events.startPeerSource
import lordera.std.messaging.AbstractServerSocketTask.ControllerType
import lordera.std.messaging.AbstractServerSocketTask.DjiInput
import lordera.std.messaging.AbstractServerSocketTask.InputFieldId
import lordera.std.tools.HostPort
import lordera.std.tools.appDataFolder
import lordera.std.tools.toId
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryPathsTest {
    private val loopback = InetAddress.getLoopbackAddress()

    private fun envelope() = buildRemoteController(UUID.randomUUID().toId()) { batteryLevel = 0.25f }

    @Test
    fun peerConnectIsAnsweredThenTelemetryFollows() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val core = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
        val data = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 64)
        val listenPort = DatagramSocket(0, loopback).use { it.localPort }
        DatagramSocket(0, loopback).use { peer ->
            peer.soTimeout = 500
            scope.startPeerSource(HostPort("127.0.0.1", listenPort), core)
            scope.startDataSender("127.0.0.1", peer.localPort, core, data)
            val hello = "connect:peer-id:p1".toByteArray()
            var answer: String? = null
            repeat(20) {
                if (answer == null) {
                    peer.send(DatagramPacket(hello, hello.size, loopback, listenPort))
                    answer = receive(peer)?.let { String(it) }
                }
            }
            assertEquals("ack:connect:peer-id:p1", answer)

            val sent = envelope()
            var got: ByteArray? = null
            repeat(20) {
                if (got == null) {
                    data.emit(sent)
                    got = receive(peer)
                }
            }
            assertEquals(sent, DataEnvelope.parseFrom(got))
        }
        scope.cancel()
    }

    @Test
    fun telemetryFileIsWrittenAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("applicationExtFolderName", "uplink") }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val data = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 64)
        val job = scope.runTelemetryLogger(context, MutableSharedFlow<CoreEvent>(), data)
        delay(500)
        val sent = listOf(envelope(), envelope(), envelope())
        sent.forEach { data.emit(it) }
        delay(500)
        job.cancelAndJoin()

        val name = context.getSharedPreferences("com.lordera.DataServer.PREFERENCES", 0)
            .getString(LAST_TELEMETRY_FILENAME, null)!!
        val read = File(File(appDataFolder(context), "telemetry"), name).inputStream().use { input ->
            generateSequence { DataEnvelope.parseDelimitedFrom(input) }.toList()
        }
        assertEquals(sent, read)
        scope.cancel()
    }

    @Test
    fun controllerFrameReachesTcpClientOn61616() {
        val queue = LinkedBlockingQueue<DjiInput>()
        val task = TcpServerSocketTask(queue, `j$`.util.concurrent.ConcurrentHashMap(),
            RuntimeEnvironment.getApplication())
        Thread(task).start()
        try {
            var socket: Socket? = null
            repeat(50) { if (socket == null) socket = runCatching { Socket(loopback, 61616) }.getOrNull() ?: run { Thread.sleep(100); null } }
            socket!!.use { client ->
                client.soTimeout = 5000
                queue.put(DjiInput(1234567L, ControllerType.M3, InputFieldId.LeftVertical, 660))
                val frame = decodeCobs(readFrame(client.getInputStream()))
                val expected = java.nio.ByteBuffer.allocate(13).put(0, 1.toByte()).putLong(1, 1234567L)
                    .put(9, 1.toByte()).put(10, 0.toByte()).putShort(11, 660.toShort()).array()
                assertArrayEquals(expected, frame)
            }
        } finally {
            task.stopServer()
        }
    }

    private fun receive(socket: DatagramSocket): ByteArray? = try {
        val packet = DatagramPacket(ByteArray(2048), 2048)
        socket.receive(packet)
        packet.data.copyOf(packet.length)
    } catch (e: SocketTimeoutException) {
        null
    }

    private fun readFrame(input: InputStream): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b <= 0) return out.toByteArray()
            out.write(b)
        }
    }

    /** COBS decoding of one frame (without its 0 delimiter). */
    private fun decodeCobs(frame: ByteArray): ByteArray {
        val out = java.io.ByteArrayOutputStream()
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
