/*
 * Raw license fields as sent in JSON, with the dates kept as strings.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseAttributes(
  val key: String,
  val expiry: String,
  val scheme: String?,
  val encrypted: Boolean,
  val lastValidated: String?
)
