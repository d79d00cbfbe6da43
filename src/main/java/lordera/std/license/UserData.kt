/*
 * Pairs a user's id and type with its required attribute set.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserData(
    val id: String,
    val type: String,
    val attributes: UserAttributes
)
