package lordera.std.license

import com.squareup.moshi.JsonClass

/**
 * One entry of a keygen error response's "errors" list; the title is what callers show.
 */
@JsonClass(generateAdapter = true)
data class Error(val title: String)
