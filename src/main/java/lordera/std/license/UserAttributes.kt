/*
 * Holds a user's full, first and last name and email, all required.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAttributes(
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val email: String
)
