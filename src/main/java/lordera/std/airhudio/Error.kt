package lordera.std.airhudio

import com.squareup.moshi.JsonClass

/**
 * The error body of a failed login; Moshi reads it through ErrorJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class Error(val error: String)
