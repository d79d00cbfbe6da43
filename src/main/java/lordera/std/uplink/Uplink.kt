package lordera.std.uplink

import android.content.Context
import com.lordera.messages.DataEnvelope
import com.lordera.telemetry.runTelemetryLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import lordera.proto.enums.Platform
import lordera.std.events.CoreEvent
import lordera.std.events.VehicleConnected
import lordera.std.events.VehicleData
import lordera.std.events.VehicleDataChange
import lordera.std.events.VehicleDisconnected
import lordera.std.events.startPeerSource
import lordera.std.license.LicenseChecker
import lordera.std.license.LicenseSender
import lordera.std.license.licenseServer
import lordera.std.logging.LoggerConfig
import lordera.std.logging.logServer
import lordera.std.messaging.startDataSender
import lordera.std.mqtt.Config
import lordera.std.mqtt.MqttLifecycleController
import lordera.std.tools.HostPort
import lordera.std.tools.appDataFolder
import lordera.std.tools.machineUuid
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.io.Closeable

/**
 * Where the uplink's servers are: the login service and MQTT broker ([Config]), the licence
 * server, the UDP port that peers connect to and the one they take telemetry on, and the log
 * service that log files are uploaded through. The defaults but the licence server's and the log
 * service's are on this machine.
 */
data class UplinkSettings(
    val mqtt: Config = Config(apiScheme = "http", apiHost = "127.0.0.1", apiPort = 8481,
        mqttHost = "127.0.0.1", mqttPort = 1883),
    /** Null keeps KeygenApi's own address; the system property "lordera.license.server" sets it. */
    val licenseServer: String? = System.getProperty("lordera.license.server"),
    val peerListen: HostPort = HostPort("127.0.0.1", 5600),
    /** The port a connected peer receives telemetry on; the sender itself listens one above. */
    val peerDataPort: Int = 5500,
    val logServer: String = "https://api.service.example/",
)

/**
 * The uplink layer as one piece: the licence check, the MQTT uplink behind it, peers over UDP,
 * the telemetry file and the licence state sent to peers. Vehicle state from the SDK comes in
 * through [vehicleConnected], [vehicleChanged] and [vehicleDisconnected], and envelopes through
 * [publish].
 */
class Uplink(private val context: Context, val settings: UplinkSettings) : Closeable {
    val coreEvents = MutableSharedFlow<CoreEvent>(extraBufferCapacity = 64)
    val dataFlow = MutableSharedFlow<DataEnvelope>(extraBufferCapacity = 1024,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val licenseChecker = LicenseChecker()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val mqtt = MqttLifecycleController(settings.mqtt, licenseChecker.state, dataFlow,
        LoggerConfig.logFlow)
    private val licenseSender = LicenseSender(coreEvents, dataFlow, licenseChecker.state)

    fun start(): Uplink {
        settings.licenseServer?.let { licenseServer = it.toHttpUrl() }
        logServer = settings.logServer.toHttpUrl()
        licenseChecker.start()
        mqtt.start()
        licenseSender.start()
        scope.startPeerSource(settings.peerListen, coreEvents)
        scope.startDataSender(settings.peerListen.hostAddress, settings.peerDataPort, coreEvents, dataFlow)
        scope.runTelemetryLogger(context, coreEvents, dataFlow)
        return this
    }

    fun publish(envelope: DataEnvelope) {
        dataFlow.tryEmit(envelope)
    }

    fun vehicleConnected(vehicle: VehicleData) {
        coreEvents.tryEmit(VehicleConnected(vehicle))
        publish(vehicle.asDataMsg(Platform.IXTETO))
    }

    fun vehicleChanged(vehicle: VehicleData) {
        coreEvents.tryEmit(VehicleDataChange(vehicle))
        publish(vehicle.asDataMsg(Platform.IXTETO))
    }

    fun vehicleDisconnected(vehicle: VehicleData) {
        coreEvents.tryEmit(VehicleDisconnected(vehicle))
    }

    override fun close() {
        licenseSender.stop()
        mqtt.stop()
        scope.cancel()
    }
}

/**
 * The app's start: logging (logcat, logs/all.log, the log flow) and the crash reporter, then the
 * uplink. Needs the manifest's meta-data "applicationExtFolderName".
 */
fun startUplink(context: Context, settings: UplinkSettings = UplinkSettings()): Uplink {
    LoggerConfig.create(appDataFolder(context), machineUuid(context))
    return Uplink(context, settings).start()
}
