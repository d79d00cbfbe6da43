package lordera.std.license

/**
 * A licence that the check refused, with the reason.
 */
data class InvalidLicense(val reason: InvalidLicenseReason) : LicenseState()
