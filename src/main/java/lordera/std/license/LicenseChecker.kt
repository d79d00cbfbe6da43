package lordera.std.license

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Makes the LicenseState that the MQTT uplink waits on, from the KeygenApi calls. It starts at
 * NeedsCheck; with no user login it is NoLicense. A login runs the user token, the latest licence,
 * the signature check of its key (verifyLicense) and the server's validation; only a licence that
 * passes all of them becomes ValidLicense.
 */
class LicenseChecker(private val accountId: String = ACCOUNT_ID) {
  private val _state = MutableStateFlow<LicenseState>(NeedsCheck)
  val state: StateFlow<LicenseState> = _state.asStateFlow()

  /** No login is stored on this device, so the check ends at NoLicense until the user logs in. */
  fun start() {
    if (_state.value == NeedsCheck) _state.value = NoLicense
  }

  suspend fun login(user: UserLogin): LicenseState {
    _state.value = user
    val next = try {
      val token = getUserToken(accountId, user.username, user.password)
      check(getLatestLicense(accountId, token))
    } catch (e: ResultException) {
      LicenseError(e.errorMsg, user)
    } catch (e: Exception) {
      LicenseError(e.message ?: e.toString(), user)
    }
    logger.info("Licence check: $next")
    _state.value = next
    return next
  }

  suspend fun check(license: License): LicenseState {
    if (!verifyLicense(license.key)) return InvalidLicense(InvalidLicenseReason.Unverifiable)
    val validation = validateLicense(accountId, license)
    return when {
      validation.valid -> ValidLicense(validation.license)
      validation.constant == "EXPIRED" -> InvalidLicense(InvalidLicenseReason.Expired)
      validation.constant == "SUSPENDED" -> InvalidLicense(InvalidLicenseReason.Suspended)
      else -> LicenseError(validation.constant)
    }
  }
}
