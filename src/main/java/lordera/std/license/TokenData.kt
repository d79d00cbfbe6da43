/*
 * Holds one token record: id, type, its attributes and its Relationships, all required.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class TokenData(
        val id: String,
        val type: String,
        val attributes: TokenAttributes,
        val relationships: Relationships
    )
