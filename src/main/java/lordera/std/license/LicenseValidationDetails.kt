/*
 * Immutable record of a license check's outcome, whose JSON adapter Moshi generates from the
 * annotation below.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseValidationDetails(
    val ts: String,
    val valid: Boolean,
    val detail: String,
    val constant: String
)
