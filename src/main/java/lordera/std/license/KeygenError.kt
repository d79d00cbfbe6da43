/*
 * Error payload of meta plus an error list, read via Moshi.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KeygenError(
  val meta: Meta,
  val errors: List<Error>
)
