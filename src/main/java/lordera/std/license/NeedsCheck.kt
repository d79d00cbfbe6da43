/*
 * A LicenseState subtype with exactly one instance, so checks can compare it by identity.
 */
package lordera.std.license

object NeedsCheck:LicenseState()
