/*
 * A LicenseState that carries the License it was given.
 */
package lordera.std.license

data class ValidLicense(val license: License) : LicenseState()
