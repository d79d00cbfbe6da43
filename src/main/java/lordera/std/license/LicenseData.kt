package lordera.std.license

import com.squareup.moshi.JsonClass

/**
 * One licence resource of a keygen response: its id, resource type and attributes.
 */
@JsonClass(generateAdapter = true)
data class LicenseData(
  val id: String,
  val type: String,
  val attributes: LicenseAttributes
)
