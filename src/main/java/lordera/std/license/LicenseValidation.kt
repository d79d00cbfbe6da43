/*
 * Pairs a License with a validity flag and a constant string.
 */
package lordera.std.license

data class LicenseValidation(
  val license: License,
  val valid: Boolean,
  val constant: String
)
