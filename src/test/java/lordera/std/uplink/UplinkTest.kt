package lordera.std.uplink

import android.app.Application
import com.hivemq.client.mqtt.mqtt5.Mqtt5Client
import com.lordera.messages.DataEnvelope
import java.io.Closeable
import java.io.File
import java.net.ServerSocket
import java.util.Date
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import lordera.std.airhudio.AirhudIoToken
import lordera.std.license.License
import lordera.std.license.LicenseChecker
import lordera.std.license.LicenseError
import lordera.std.license.LicenseState
import lordera.std.license.UserLogin
import lordera.std.license.ValidLicense
import lordera.std.license.licenseServer
import lordera.std.logging.uploadFile
import lordera.std.messaging.buildRemoteController
import lordera.std.mqtt.Config
import lordera.std.mqtt.Effects
import lordera.std.mqtt.MqttConnection
import lordera.std.mqtt.MqttController
import lordera.std.mqtt.ProductionEffects
import lordera.std.mqtt.State
import lordera.std.tools.LifecycleSupervisor
import lordera.std.tools.toId
import mu.KotlinLogging
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import standin.LicenseServerStandIn
import standin.LogServerStandIn
import standin.LoginServerStandIn

@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class UplinkTest {

    @Test
    fun licenceCheckRefusedByStandInKeepsUplinkDown(): Unit = runBlocking {
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        LicenseServerStandIn(0).use { server ->
            licenseServer = server.url().toHttpUrl()
            val checker = LicenseChecker("test-account")
            // Port 9 is given for both endpoints; the license never becomes valid, so the
            // controller is not expected to reach them.
            val controller = MqttController(scope, checker.state, emptyFlow(), emptyFlow(),
                ProductionEffects(Config("http", "127.0.0.1", 9, "127.0.0.1", 9)))
            controller.start()
            val state = checker.login(UserLogin("pilot", "secret"))
            assertTrue("refused: $state", state is LicenseError)
            // Gives the controller half a second to react to the error state before checking that
            // it is still NotRunning.
            delay(500)
            assertEquals(State.NotRunning, controller.state.value)
        }
        scope.cancel()
    }

    @Test
    fun logFileReachesTheLogServiceOfTheSettings(): Unit = runBlocking {
        LogServerStandIn(0, setOf("api-key-1")).use { server ->
            val uplink = startUplink(RuntimeEnvironment.getApplication(),
                UplinkSettings(logServer = "http://127.0.0.1:${server.port()}/"))
            try {
                val file = File.createTempFile("flight", ".log").apply {
                    // 5000 bytes of a varying pattern, so a truncated or reordered upload would
                    // not match.
                    writeBytes(ByteArray(5000) { (it * 31 % 251).toByte() })
                }
                // an unknown API key gets no upload URL, so nothing is sent
                uploadFile("wrong-key", "pilot", "app1", file)
                assertEquals(0, server.receivedCount())
                uploadFile("api-key-1", "pilot", "app1", file)
                // The upload is expected to be stored as app1-pilot-1.log, built from the app and
                // user names passed to uploadFile.
                assertArrayEquals(file.readBytes(), server.received("app1-pilot-1.log"))
                file.delete()
            } finally {
                uplink.close()
            }
        }
    }

    @Test
    fun validLicencePublishesDataEnvelopeToBroker(): Unit = runBlocking {
        // Finds a free port by binding a server socket and closing it; the broker then listens on
        // that port.
        val port = ServerSocket(0).use { it.localPort }
        val conf = File.createTempFile("mosquitto", ".conf").apply {
            writeText("listener $port 127.0.0.1\nallow_anonymous true\n")
        }
        // Runs a real mosquitto broker from /usr/sbin with the generated config; its error output
        // is merged into standard output.
        val broker = ProcessBuilder("/usr/sbin/mosquitto", "-c", conf.path).redirectErrorStream(true).start()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        try {
            LoginServerStandIn(0).use { login ->
                val subscriber = Mqtt5Client.builder().serverHost("127.0.0.1").serverPort(port).buildAsync()
                withTimeout(10_000) {
                    // Retries the subscriber's connect every 200 ms for up to 10 s while the
                    // broker starts.
                    while (runCatching { subscriber.connect().get() }.isFailure) delay(200)
                }
                val received = CompletableDeferred<ByteArray>()
                // The controller is expected to publish to c/acct42/t1 for account acct42; the
                // subscription is confirmed with get before anything is published.
                subscriber.subscribeWith().topicFilter("c/acct42/t1")
                    .callback { received.complete(it.payloadAsBytes) }.send().get()

                // The license expires 86,400,000 ms, or one day, from now, so it counts as valid.
                val licence: LicenseState = ValidLicense(License("lic-1", "acct42", "KEY",
                    Date(System.currentTimeMillis() + 86_400_000), null, null))
                val dataFlow = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 16)
                val controller = MqttController(scope, MutableStateFlow(licence), dataFlow, emptyFlow(),
                    ProductionEffects(Config("http", "127.0.0.1", login.port(), "127.0.0.1", port)))
                controller.start()
                // Waits up to 20 s for Running, so the envelope is not emitted before the
                // controller is ready to publish it.
                withTimeout(20_000) { controller.state.first { it is State.Running } }

                val envelope = buildRemoteController(UUID.randomUUID().toId()) { batteryLevel = 0.5f }
                dataFlow.emit(envelope)
                assertEquals(envelope, DataEnvelope.parseFrom(withTimeout(10_000) { received.await() }))
                controller.close()
                subscriber.disconnect().get()
            }
        } finally {
            // The scope, the broker process and the config file are cleaned up even if an
            // assertion fails.
            scope.cancel()
            broker.destroy()
            conf.delete()
        }
    }

    /** After the token took three tries (1 s, then 2 s apart), a failed MQTT connect is retried 1 s later. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun mqttConnectRetryStartsAtOneSecondAfterTokenRetries() = runTest {
        // getToken returns null on calls 1 and 2, and a token on call 3.
        var tokenCalls = 0
        val connectTimes = mutableListOf<Long>()
        val effects = object : Effects {
            override suspend fun getToken(license: ValidLicense): AirhudIoToken? =
                if (++tokenCalls < 3) null else AirhudIoToken("acct42", "jwt")
            override suspend fun startMqtt(token: AirhudIoToken): MqttConnection? {
                // Records the virtual time of each connect attempt.
                connectTimes.add(testScheduler.currentTime)
                return null
            }
            override fun stopMqtt(connection: Closeable?) {}
        }
        val licence: LicenseState = ValidLicense(License("lic-1", "acct42", "KEY",
            Date(System.currentTimeMillis() + 86_400_000), null, null))
        MqttController(backgroundScope, MutableStateFlow(licence), emptyFlow(), emptyFlow(), effects).start()
        advanceTimeBy(5_000)
        // Trace: token tries happen at 0, 1000 and 3000 ms; the connect at 3000 fails, and its
        // retry comes at 4000; no other connect happens within the 5000 ms advanced.
        assertEquals(listOf(3_000L, 4_000L), connectTimes)
    }

    /** A publish failing with a client runtime error (dropped connection) reconnects, and the message goes out on the new connection. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun publishRuntimeErrorReconnectsAndResends() = runTest {
        val sent = mutableListOf<ByteArray>()
        var connects = 0
        val effects = object : Effects {
            override suspend fun getToken(license: ValidLicense) = AirhudIoToken("acct42", "jwt")
            override suspend fun startMqtt(token: AirhudIoToken): MqttConnection = object : MqttConnection {
                // Each startMqtt call builds a new connection, and only the first one is marked as
                // dropped.
                val dropped = ++connects == 1
                override suspend fun publish(accountId: String, topicPostfix: String, data: ByteArray) {
                    // The first connection's publish throws IllegalStateException, as a closed
                    // client would; later connections record the payload.
                    if (dropped) throw IllegalStateException("connection closed") else sent.add(data)
                }
                override fun close() {}
            }
            override fun stopMqtt(connection: Closeable?) {}
        }
        val licence: LicenseState = ValidLicense(License("lic-1", "acct42", "KEY",
            Date(System.currentTimeMillis() + 86_400_000), null, null))
        val envelope = buildRemoteController(UUID.randomUUID().toId()) { batteryLevel = 0.5f }
        // flowOf emits the envelope only once, so a single sent entry means that same message was
        // published again after the reconnect.
        MqttController(backgroundScope, MutableStateFlow(licence), flowOf(envelope), emptyFlow(), effects).start()
        // Five seconds of virtual time pass instantly under runTest, covering the reconnect
        // without real waiting.
        advanceTimeBy(5_000)
        assertEquals(1, sent.size)
    }

    /** A failing child of a LifecycleSupervisor stays in its scope: nothing reaches the uncaught handler, its sibling runs on. */
    @Test
    fun failingSupervisedChildDoesNotReachUncaughtHandler(): Unit = runBlocking {
        val uncaught = AtomicReference<Throwable>()
        val sibling = CompletableDeferred<Unit>()
        val old = Thread.getDefaultUncaughtExceptionHandler()
        // The default handler is swapped for one that records anything escaping, and it is
        // restored in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught.set(e) }
        val supervisor = object : LifecycleSupervisor(KotlinLogging.logger {}) {
            override fun onStart(scope: CoroutineScope) {
                // error throws IllegalStateException inside the first child.
                scope.launch { error("child failed") }
                // The sibling completing after 300 ms shows that the first child's failure did not
                // cancel the scope.
                scope.launch { delay(300); sibling.complete(Unit) }
            }
            override fun onStop() {}
        }
        try {
            supervisor.start()
            withTimeout(5_000) { sibling.await() }
        } finally {
            supervisor.stop()
            Thread.setDefaultUncaughtExceptionHandler(old)
        }
        // Checked after the handler is restored; anything left uncaught during the run would have
        // been stored here.
        assertNull(uncaught.get())
    }
}
