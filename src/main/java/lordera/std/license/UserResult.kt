/*
 * Wraps a UserData under the single data key of the outer object.
 */
package lordera.std.license

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserResult(
    val data: UserData
)
