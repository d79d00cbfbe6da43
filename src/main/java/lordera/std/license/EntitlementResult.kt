package lordera.std.license

import com.squareup.moshi.JsonClass

/**
 * The entitlements response of one licence; the "data" key is required.
 */
@JsonClass(generateAdapter = true)
data class EntitlementResult(val data: List<EntitlementData>)
