package lordera.std.mqtt

import lordera.std.license.LicenseState
import lordera.std.tools.LifecycleSupervisor
import com.lordera.messages.DataEnvelope
import com.lordera.messages.log.LogOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * MQTT Lifecycle Controller
 *
 * This controller manages the lifecycle of the MQTT Controller given:
 *
 * - An MQTT [Config] object
 * - The [StateFlow] for the [LicenseState]
 * - Two [Flow]'s, one for the data [DataEnvelope] messages and the other for the
 * [LogOuterClass.Log] messages. It is implementation dependent as to what these streams are.
 *
 * The flow is:
 *
 * 1. On start `onStart` will be called passing a [CoroutineScope] that will be used as the scope
 * used to create and start the [MqttController], which is handed the [licenseState], [dataFlow]
 *    and [logFlow].
 * 2. When `onStop` is called the [MqttController] `close` function will be called.
 */
class MqttLifecycleController(
  val config: Config,
  val licenseState: StateFlow<LicenseState>,
  val dataFlow: Flow<DataEnvelope>,
  val logFlow: Flow<LogOuterClass.Log>
) : LifecycleSupervisor(lifecycleLogger) {

  /**
   * Stays null until onStart constructs a controller, so onStop then has nothing to close.
   */
  private var mqttController: MqttController? = null

  override fun onStart(scope: CoroutineScope) {
    lifecycleLogger.info("Starting ...")
    try {
      // Each start builds a fresh ProductionEffects from config.
      MqttController(
        scope,
        licenseState,
        dataFlow,
        logFlow,
        ProductionEffects(config)
      ).also {
        // Stored before start() runs, so onStop can still close it if start throws.
        mqttController = it
        it.start()
      }
    } catch (e: Exception) {
      // Exceptions are logged by message only and not rethrown to the supervisor.
      lifecycleLogger.error("Unexpected exception: ${e.message}")
    }
  }

  override fun onStop() {
    lifecycleLogger.info("Stopping ...")
    mqttController?.close()
  }
}
