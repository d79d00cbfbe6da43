/*
 * License record with Date fields; user defaults to null and entitlements to an empty list when
 * they are not given.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class License(
  val licenseId: String,
  val userId: String,
  val key: String,
  val expiry: Date,
  val scheme: String?,
  val lastValidated: Date?,
  val user: String? = null,
  val entitlements: Collection<Entitlement> = emptyList()
)
