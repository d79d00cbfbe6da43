package lordera.std.license

import lordera.std.events.CoreEvent
import lordera.std.tools.LifecycleSupervisor
import com.lordera.messages.DataEnvelope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lordera.std.events.PeerEvent
import lordera.std.events.PeerEventState
import com.lordera.messages.license.License as LicenseMsg

/**
 * Holds the core event flow and the outgoing data flow, and logs through the package-level logger.
 */
class LicenseSender(
  private val coreEvents: Flow<CoreEvent>,
  private val dataOut: MutableSharedFlow<DataEnvelope>,
  private val licenseState: StateFlow<LicenseState>
): LifecycleSupervisor(logger) {

  override fun onStop() {
    logger.info("Stopping ...")
  }

  /**
   * Nothing is launched into the given scope, so stopping only logs.
   */
  override fun onStart(scope: CoroutineScope) {
    logger.info("Starting ...")
    // Each change of the licence state, and the current state again whenever a peer connects.
    licenseState.onEach { dataOut.emit(it.asDataMsg()) }.launchIn(scope)
    coreEvents.filter { it is PeerEvent && it.state == PeerEventState.CONNECT }
      .onEach { dataOut.emit(licenseState.value.asDataMsg()) }
      .launchIn(scope)
  }
}

/**
 * The licence state as the License message that peers read; the holder, expiry and entitlements
 * only for a valid licence, the message only for an error.
 */
internal fun LicenseState.asDataMsg(): DataEnvelope {
  val msg = LicenseMsg.newBuilder()
    .setTimestamp(System.currentTimeMillis())
    .setState(asLicenseMsgState())
  when (this) {
    is ValidLicense -> {
      msg.setUserId(license.userId).setValidTill(license.expiry.time)
      license.user?.let { msg.setLicenseHolder(it) }
      license.entitlements.forEach {
        msg.addEntitlements(LicenseMsg.Entitlement.newBuilder().setName(it.name).setCode(it.code))
      }
    }
    is LicenseError -> msg.setErrorMsg(errorMsg)
    else -> {}
  }
  return DataEnvelope.newBuilder().setLicense(msg).build()

}
