/*
 * Sealed base type for licence states; LicenseError is one subclass.
 */
package lordera.std.license

sealed class LicenseState
