package lordera.std.license

import lordera.std.events.CoreEvent
import lordera.std.tools.LifecycleSupervisor
import com.lordera.messages.DataEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Holds the core event flow and the outgoing data flow, and logs through the package-level logger.
 */
class LicenseSender(
  private val coreEvents: Flow<CoreEvent>,
  private val dataOut: MutableSharedFlow<DataEnvelope>
): LifecycleSupervisor(logger) {

  override fun onStop() {
    logger.info("Stopping ...")
  }

  /**
   * Nothing is launched into the given scope, so stopping only logs.
   */
  override fun onStart(scope: CoroutineScope) {
  }

}
