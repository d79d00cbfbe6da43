/*
 * Maps a licence state to the License message's state enum, splitting invalid licences by their
 * reason.
 */
package lordera.std.license

import com.lordera.messages.license.License.LicenseState as LicenseMsgState

fun LicenseState.asLicenseMsgState(): LicenseMsgState = when (this) {
  is NoLicense -> LicenseMsgState.MISSING
  is ValidLicense -> LicenseMsgState.VALID
  is LicenseError -> LicenseMsgState.ERROR
  is InvalidLicense -> when (reason) {
    InvalidLicenseReason.Expired -> LicenseMsgState.EXPIRED
    InvalidLicenseReason.Suspended -> LicenseMsgState.SUSPENDED
    // An unverifiable licence is reported as ERROR, the same as LicenseError.
    InvalidLicenseReason.Unverifiable -> LicenseMsgState.ERROR
  }
  else -> LicenseMsgState.UNKNOWN
}
