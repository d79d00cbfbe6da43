/*
 * Pairs a type string with an id string, both required and non-null.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter =  true)
data class TypedId(
        val type: String,
        val id: String
    )
