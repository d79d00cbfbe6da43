/*
 * JSON model of an entitlement: id, type and nested EntitlementAttributes, all required.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EntitlementData(
    val id: String,
    val type: String,
    val attributes: EntitlementAttributes
) {}
