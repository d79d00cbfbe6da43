/*
 * Another single-instance LicenseState subtype, carrying no data and compared by identity.
 */
package lordera.std.license

object NoLicense:LicenseState()
