/*
 * Tests three telemetry paths, with MutableSharedFlows standing in for the core event and data
 * buses. In the two UDP cases, a peer socket sends a connect text to the peer source, expects an
 * ack, and then receives data envelopes that the data sender sends to the peer's port. The second
 * of those also has a license sender push the license state after a refused login. The third case
 * runs the telemetry logger, emits three envelopes, and reads them back from the file whose name
 * the logger stored in shared preferences.
 */
package lordera.std.messaging

import android.app.Application
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import com.lordera.messages.DataEnvelope
import com.lordera.messages.license.License
import com.lordera.telemetry.LAST_TELEMETRY_FILENAME
import com.lordera.telemetry.runTelemetryLogger
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.SocketTimeoutException
import java.util.UUID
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
import lordera.std.license.LicenseChecker
import lordera.std.license.LicenseError
import lordera.std.license.LicenseSender
import lordera.std.license.UserLogin
import lordera.std.license.licenseServer
import lordera.std.tools.HostPort
import lordera.std.tools.appDataFolder
import lordera.std.tools.toId
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.LicenseServerStandIn

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TelemetryPathsTest {
    private val loopback = InetAddress.getLoopbackAddress()

    /**
     * Each envelope gets a fresh random id, so an equality check cannot be satisfied by an
     * envelope from another send.
     */
    private fun envelope() = buildRemoteController(UUID.randomUUID().toId()) { batteryLevel = 0.25f }

    @Test
    fun peerConnectIsAnsweredThenTelemetryFollows() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        // extraBufferCapacity lets emit return without suspending; with no subscribers, emitted
        // values are simply dropped, which is why the sends below are repeated.
        val core = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
        val data = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 64)
        // Binds a throwaway socket to learn a free port, closes it, and passes the number to the
        // peer source to bind.
        val listenPort = DatagramSocket(0, loopback).use { it.localPort }
        DatagramSocket(0, loopback).use { peer ->
            peer.soTimeout = 500
            scope.startPeerSource(HostPort("127.0.0.1", listenPort), core)
            scope.startDataSender("127.0.0.1", peer.localPort, core, data)
            val hello = "connect:peer-id:p1".toByteArray()
            var answer: String? = null
            // The peer source starts asynchronously, so the hello is resent up to 20 times until
            // an answer arrives.
            repeat(20) {
                if (answer == null) {
                    peer.send(DatagramPacket(hello, hello.size, loopback, listenPort))
                    answer = receive(peer)?.let { String(it) }
                }
            }
            assertEquals("ack:connect:peer-id:p1", answer)

            val sent = envelope()
            var got: ByteArray? = null
            // The data sender may not be collecting yet, so the envelope is emitted again until a
            // datagram arrives.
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
    fun connectingPeerIsSentTheLicenceState() = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val core = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
        val data = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 64)
        val listenPort = DatagramSocket(0, loopback).use { it.localPort }
        LicenseServerStandIn(0).use { server ->
            licenseServer = server.url().toHttpUrl()
            val checker = LicenseChecker("test-account")
            assertTrue(checker.login(UserLogin("pilot", "secret")) is LicenseError)
            val sender = LicenseSender(core, data, checker.state).apply { start() }
            DatagramSocket(0, loopback).use { peer ->
                peer.soTimeout = 500
                scope.startPeerSource(HostPort("127.0.0.1", listenPort), core)
                scope.startDataSender("127.0.0.1", peer.localPort, core, data)
                val hello = "connect:peer-id:p1".toByteArray()
                var acked = false
                var licence: DataEnvelope? = null
                repeat(20) {
                    // The hello is resent only until it is acked; receiving continues until both
                    // the ack and a license envelope arrive, in either order.
                    if (!acked) peer.send(DatagramPacket(hello, hello.size, loopback, listenPort))
                    if (!acked || licence == null) receive(peer)?.let {
                        // Any datagram other than the ack text is parsed as a DataEnvelope.
                        if (String(it) == "ack:connect:peer-id:p1") acked = true else licence = DataEnvelope.parseFrom(it)
                    }
                }
                assertTrue(acked)
                assertEquals(License.LicenseState.ERROR, licence?.license?.state)
            }
            sender.stop()
        }
        scope.cancel()
    }

    @Test
    fun telemetryFileIsWrittenAndReadBack() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Supplies the applicationExtFolderName metadata value in the shadow package info before
        // the logger runs.
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("applicationExtFolderName", "uplink") }
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val data = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 64)
        val job = scope.runTelemetryLogger(context, MutableSharedFlow<CoreEvent>(), data)
        // The delays give the logger time to subscribe before the emits, and to write before the
        // cancel; emits with no subscriber would be dropped.
        delay(500)
        val sent = listOf(envelope(), envelope(), envelope())
        sent.forEach { data.emit(it) }
        delay(500)
        // cancelAndJoin waits until the logger job has finished, so the file is not still being
        // written when it is read.
        job.cancelAndJoin()

        val name = context.getSharedPreferences("com.lordera.DataServer.PREFERENCES", 0)
            .getString(LAST_TELEMETRY_FILENAME, null)!!
        // The file is read as length-delimited envelopes; parseDelimitedFrom returns null at end
        // of stream, which ends the sequence.
        val read = File(File(appDataFolder(context), "telemetry"), name).inputStream().use { input ->
            generateSequence { DataEnvelope.parseDelimitedFrom(input) }.toList()
        }
        assertEquals(sent, read)
        scope.cancel()
    }

    /**
     * Returns only the bytes received, or null when the 500 ms timeout expires; a datagram longer
     * than 2048 bytes would be cut short.
     */
    private fun receive(socket: DatagramSocket): ByteArray? = try {
        val packet = DatagramPacket(ByteArray(2048), 2048)
        socket.receive(packet)
        packet.data.copyOf(packet.length)
    } catch (e: SocketTimeoutException) {
        null
    }
}
