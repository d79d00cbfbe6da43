/*
 * Pairs a license check's outcome details with its LicenseData, with Moshi generating the JSON
 * adapter.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LicenseValidationResult(
    val meta: LicenseValidationDetails,
    val data: LicenseData
)
