/*
 * Wraps a single required Bearer, with Moshi generating its JSON adapter.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Relationships(
    val bearer: Bearer
)
